/*
 * Pairs a nullable statistics string with a nullable YaZhi value.
 */
package com.welrozo.tv.player.app.bean

data class MaxStatisticsYaZhi(
    val statistics: String?,
    val yaZhi: YaZhi?
)
