/*
 * One text message with a match time and sort value, all nullable.
 */
package com.welrozo.tv.player.app.bean

data class TextLiveData(
    val matchTime: Int?,
    val msg: String?,
    val sort: Int?
)
