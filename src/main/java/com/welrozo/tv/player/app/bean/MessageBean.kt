/*
 * Holds a list of system message entries, each with a title, content and time.
 */
package com.welrozo.tv.player.app.bean

import java.io.Serializable

/**
 * 系统消息列表
 */
class MessageBean {
    var dataList: List<DataListBean>? = null

    class DataListBean : Serializable {
        var title: String? = null
        var content: String? = null
        var time: String? = null
    }
}
