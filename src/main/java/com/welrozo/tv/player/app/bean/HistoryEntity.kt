/*
 * Four nullable integers: won score, lost score, overall win rate and recent win rate.
 */
package com.welrozo.tv.player.app.bean

data class HistoryEntity(
    val lostScore: Int?,
    val recentWinRate: Int?,
    val winRate: Int?,
    val winScore: Int?
)
