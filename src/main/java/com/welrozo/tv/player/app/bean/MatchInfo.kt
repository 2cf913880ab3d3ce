/*
 * Holds a match's id, short name, day and time, plus each side's name, icon and score; every field
 * may be null.
 */
package com.welrozo.tv.player.app.bean

data class MatchInfo(
    val awayIcon: String?,
    val awayScore: Int?,
    val homeIcon: String?,
    val homeScore: Int?,
    val matchDay: String?,
    val matchId: String?,
    val matchShortName: String?,
    val matchTime: String?,
    val teamAwayName: String?,
    val teamHomeName: String?
)
