package com.welrozo.tv.player.app.bean

data class NewsHeadEntity(
    val coverPicture: String,
    val id: Int,
    val title: String
)
