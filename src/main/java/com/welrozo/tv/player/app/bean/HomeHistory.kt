/*
 * Immutable set of four integer win and loss figures, compared by value.
 */
package com.welrozo.tv.player.app.bean

data class HomeHistory(
    val lostScore: Int,
    val recentWinRate: Int,
    val winRate: Int,
    val winScore: Int
)
