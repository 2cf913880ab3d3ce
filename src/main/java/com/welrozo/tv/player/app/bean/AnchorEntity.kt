/*
 * Holds anchor and room fields, all non-null strings except the Int liveStatus.
 */
package com.welrozo.tv.player.app.bean

data class AnchorEntity(
    val anchorAvatar: String,
    val anchorName: String,
    val liveStatus: Int,
    val matchCutImg: String,
    val roomAnnouncement: String,
    val roomId: String,
    val roomName: String
)
