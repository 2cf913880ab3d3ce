package com.welrozo.tv.player.app.bean

import java.io.Serializable

/**
 * 球队（详情页）
 */
data class Team(
    val teamName: String?,
    val teamLogo: String?,
    val score: Int?
) : Serializable
