/*
 * Plain holder of three non-null Double values: draw, lose and wins.
 */
package com.welrozo.tv.player.app.bean

data class MatchOdds(
    val draw: Double,
    val lose:Double,
    val wins:Double,
)
