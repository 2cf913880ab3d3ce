/*
 * Serializable so SpHelper can store it whole; counters default to zero and text fields to null.
 */
package com.welrozo.tv.player.app.bean

import java.io.Serializable

/**
 * 直播用户信息（user/userInfo），存于 SP `live_user_bean`
 */
class LiveUserBean : Serializable {
    var id: Int = 0
    var userName: String? = null
    var avatarUrl: String? = null
    var gold: Int = 0
    var level: Int = 0
    /** 0 保密 1 男 2 女 */
    var sex: Int = 0
    var birthday: String? = null
    var experience: Int = 0
    var lackExperience: Int = 0
}
