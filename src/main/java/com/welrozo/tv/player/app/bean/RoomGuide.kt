/*
 * Immutable room record; every field is required, with string identifiers, names, images and
 * integer values.
 */
package com.welrozo.tv.player.app.bean

data class RoomGuide(
    val avatar: String,
    val hotNum: Int,
    val id: String,
    val matchCutImg: String,
    val name: String,
    val recommend: Int,
    val roomId: String,
    val roomName: String,
    val status: Int
)
