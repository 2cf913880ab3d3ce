/*
 * One category tab; string ids default to empty and numbers to zero.
 */
package com.welrozo.tv.player.app.bean

/**
 * 分类标签页
 */
class TitleSortBean {
    var sportsName: String? = null
    var sportsId: String = ""
    var position: Int = 0
    var sportType: Int = 0
    var extendId: String = ""
}
