package com.welrozo.tv.player.app.bean

data class OddChildOuPei(
    val awayWinRate: Double?,//	客队赢比例	客胜
    val breakRate: Double?,//返还率	返还率
    val draw: Double?,//	平局赔率	平局
    val drawRate: Double?,//平局率
    val homeWinRate: Double?,//主队赢比例
    val loss: Double?,//	客队赔率	负
    val type: String?,//欧赔	String
    val win: Double?//	主队赔率	胜
)
