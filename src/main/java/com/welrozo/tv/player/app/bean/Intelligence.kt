/*
 * Groups nullable recent and history records for home and away with an untyped neutral list.
 */
package com.welrozo.tv.player.app.bean

data class Intelligence(
    val away: RecentEntity?,
    val awayHistory: HistoryEntity?,
    val home: RecentEntity?,
    val homeHistory: HistoryEntity?,
    val neutral: List<Any>?
)
