/*
 * Describes one schedule day as display strings plus two mutable flags.
 */
package com.welrozo.tv.player.app.bean

/**
 * Only the two flags are var, so they can change after construction.
 */
data class ScheduleEntity(
    /**
     * 日期
     */
    val day: String,
    /**
     * 周
     */
    val week: String,
    /**
     * 带周的totalTime
     */
    val wholeTime: String,

    /**
     *是否是今日
     */
    var isToday: Boolean = false,

    /**
     *是否是选择
     */
    var isSelected: Boolean = false,
)
