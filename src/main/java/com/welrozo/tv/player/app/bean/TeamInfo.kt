package com.welrozo.tv.player.app.bean

/**
 * @Description:  球队数据
 */
data class TeamInfo(
    val awayTeam: Team?,
    val homeTeam: Team?
)
