/*
 * Serializable; anchorId defaults to an empty string, and sum and wins are nullable, unlike the
 * other counters, which default to zero.
 */
package com.welrozo.tv.player.app.bean

import java.io.Serializable

/**
 * 专家
 */
class SpecialistBean : Serializable {
    var anchorId: String = ""
    var anchorIcon: String? = null
    var anchorName: String? = null
    var tagName: List<String>? = null
    var title: String? = null
    var beforeTime: String? = null
    var continuousWin: Int = 0
    var winRate: Int = 0
    var sum: Int? = null
    var wins: Int? = null
}
