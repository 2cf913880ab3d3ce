/*
 * Immutable holder grouping per-side data with an untyped neutral list.
 */
package com.welrozo.tv.player.app.bean

data class RoomIntelligence(
    val away: Away,
    val awayHistory: AwayHistory,
    val home: Home,
    val homeHistory: HomeHistory,
    val neutral: List<Any>
)
