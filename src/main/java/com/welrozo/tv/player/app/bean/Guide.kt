/*
 * Holds one guide's ids, name, images and integer recommend and status values, all nullable.
 */
package com.welrozo.tv.player.app.bean

data class Guide(
    val avatar: String?,
    val id: String?,
    val matchCutImg: String?,
    val name: String?,
    val recommend: Int?,
    val roomId: String?,
    val status:Int?
)
