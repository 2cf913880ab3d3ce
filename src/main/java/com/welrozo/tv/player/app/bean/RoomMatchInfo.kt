/*
 * Immutable match record combining both teams, their scores, schedule strings, status codes and
 * nested intelligence.
 */
package com.welrozo.tv.player.app.bean

/**
 * Fields typed Any accept any value, and entries in guides may be null.
 */
data class RoomMatchInfo(
    val awayScore: Int,
    val awayTeam: TeamEntity,
    val cornerKick: Any,
    val guides: List<RoomGuide?>,
    val halftimeScore: Any,
    val homeScore: Int,
    val homeTeam: TeamEntity,
    val id: String,
    val intelligence: RoomIntelligence,
    val matchDate: String,
    val matchName: String,
    val matchShortName: String,
    val matchTime: String,
    val result: Any,
    val sportsColor: String,
    val sportsType: Int,
    val startedTime: Int,
    val status: Int,
    val subscribe: Boolean
)
