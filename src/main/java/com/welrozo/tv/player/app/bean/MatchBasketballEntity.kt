package com.welrozo.tv.player.app.bean

/**
 * description: 篮球赛程信息
 */
data class MatchBasketballEntity(
    val status: Int, // 状态码
    val matchDay: String?, // 比赛日期
    val matchTime: String?, // 比赛时间
    val teamMatchInfo: TeamMatchInfoEntity?, // 队伍比赛信息
    val homeCompetition: CompetitionEntity?, // 主队比赛相关信息
    val awayCompetition: CompetitionEntity?, // 客队比赛相关信息
    val awayPlayerList: ArrayList<PlayerListEntity>?,// 客队出场球员
    val homePlayerList: ArrayList<PlayerListEntity>?, // 主队出场球员
    val teamIntegralDto: TeamIntegralDto?,
    val matchTeamMsg: MatchTeamMsg?,
    val matchRecentDtos: ArrayList<MatchRecentDto>?
)
