package com.welrozo.tv.player.app.bean

data class HomeTeam(
    val id: String,
    val score: Int,
    val teamIcon: String,
    val teamName: String
)
