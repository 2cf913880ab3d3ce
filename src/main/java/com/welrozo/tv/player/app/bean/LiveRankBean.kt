package com.welrozo.tv.player.app.bean

/**
 * 房间贡献榜
 */
data class LiveRankBean(
    val userName: String?,
    val userLevel: Int?,
    val goldNum: Int?,
    val userAvatar: String?
)
