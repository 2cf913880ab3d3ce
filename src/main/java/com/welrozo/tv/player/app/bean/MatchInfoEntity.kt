package com.welrozo.tv.player.app.bean

/**
 * 赛程信息
 */
data class MatchInfoEntity(
    val awayScore: Int?,
    val awayTeam: TeamEntity?,
    val cornerKick: String?,
    val guides: List<Guide>?,
    val halftimeScore: String?,
    val homeScore: Int?,
    val startedTime: Int?,
    val homeTeam: TeamEntity?,
    val id: String?,
    val intelligence: Intelligence?,
    val matchDate: String?,
    val matchName: String?,
    val matchShortName: String?,
    val matchTime: String?,
    val result: String?,
    val sportsColor: String?,
    val sportsType: Int?,
    val status: Int?,
    var subscribe: Boolean?
)
