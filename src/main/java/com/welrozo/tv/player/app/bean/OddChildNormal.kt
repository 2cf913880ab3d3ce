package com.welrozo.tv.player.app.bean

data class OddChildNormal(
    val handicap: Double?,//	让球
    val over: Double?,//大球赔率	大球
    val type: String?,
    val home: Double?,//	主队赔率
    val away: Double?,//	客队赔率
    val under: Double?//	小球赔率
)
