/*
 * Pairs a nullable OuZhi value with a nullable statistics string.
 */
package com.welrozo.tv.player.app.bean

data class MaxStatisticsOuZhi(
    val ouZhi: OuZhi?,
    val statistics: String?
)
