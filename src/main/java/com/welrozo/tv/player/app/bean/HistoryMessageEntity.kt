/*
 * Immutable pair of a message text and its sender, compared by value.
 */
package com.welrozo.tv.player.app.bean

data class HistoryMessageEntity(val msgContent:String,val sendUser:String)
