/*
 * Holds a match's competition names, day and time strings, sport and status codes, and team
 * details, all nullable.
 */
package com.welrozo.tv.player.app.bean

data class MatchGameInfo(
    val competitionName: String?,
    val competitionShortName: String?,
    val matchDay: String?,
    val matchTime: String?,
    val sportType: Int?,
    val status: Int?,
    val teamInfo: TeamInfo?
)
