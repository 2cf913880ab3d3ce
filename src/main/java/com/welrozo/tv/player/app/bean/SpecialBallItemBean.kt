/*
 * Describes one item; every field except matchInfo may be null.
 */
package com.welrozo.tv.player.app.bean

data class SpecialBallItemBean(
    val betPosition: Int?,
    val expert: SpecialistBean?,
    val id: Int?,
    val matchInfo: MatchInfo,
    val result: String?,
)
