/*
 * Share title and text; Serializable so SpHelper can store it whole.
 */
package com.welrozo.tv.player.app.bean

import java.io.Serializable

/**
 * 分享配置，存于 SP `common_share_bean`
 */
class ShareBean : Serializable {
    var shareTitle: String? = null
    var shareContent: String? = null
}
