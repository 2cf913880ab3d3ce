/*
 * Wraps a possibly null list of rooms; each entry's roomId and matchCutImg default to empty
 * strings, not null.
 */
package com.welrozo.tv.player.app.bean

/**
 * 直播间列表
 */
class LiveBean {
    var dataList: List<DataListBean>? = null

    class DataListBean {
        var roomId: String = ""
        var matchCutImg: String = ""
        var recommend: Int = 0
        var roomStatus: Int = 0
        var anchorAvatar: String? = null
        var roomName: String? = null
        var anchorName: String? = null
        var hotNum: Int = 0
    }
}
