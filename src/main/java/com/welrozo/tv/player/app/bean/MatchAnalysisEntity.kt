/*
 * Immutable value holder with ten fields, all nullable strings, even the win, tie and loss counts
 * and the rates.
 */
package com.welrozo.tv.player.app.bean

data class MatchAnalysisEntity (
    val name: String?,
    val allScore: String?,
    val match: String?,
    val win: String?,
    val tie: String?,
    val loss: String?,
    val makeScore: String?,
    val point: String?,
    val rank: String?,
    val winRate: String?,
)
