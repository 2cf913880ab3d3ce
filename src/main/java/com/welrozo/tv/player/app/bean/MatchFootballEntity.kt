/*
 * Holds the sections of one football match's detail data in one record.
 */
package com.welrozo.tv.player.app.bean

/**
 * Every section may be null, so callers must handle any part being absent.
 */
data class MatchFootballEntity(
    val gameStat: List<GameStat>?,
    val matchGameInfo: MatchGameInfo?,
    val matchGoals: List<MatchGoals>?,
    val matchRecentDtos: ArrayList<MatchRecentDto>?,
    val matchTeamMsg: MatchTeamMsg?,
    val teamIntegralDto: TeamIntegralDto?
)
