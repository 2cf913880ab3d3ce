/*
 * Holds a report text and a mutable selection flag, defaulting unselected.
 */
package com.welrozo.tv.player.app.bean

data class ReportEntity(
    var report: String = "",
    var isSelected:Boolean = false,
)
