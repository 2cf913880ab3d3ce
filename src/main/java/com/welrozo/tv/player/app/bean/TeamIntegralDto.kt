package com.welrozo.tv.player.app.bean

/**
 * @Description:  两只球队积分
 */
data class TeamIntegralDto(
    val awayIntegral: Integral?,
    val homeIntegral: Integral?
)
