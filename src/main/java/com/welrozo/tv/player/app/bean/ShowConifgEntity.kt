package com.welrozo.tv.player.app.bean

data class ShowConifgEntity(
    val show: Boolean
)
