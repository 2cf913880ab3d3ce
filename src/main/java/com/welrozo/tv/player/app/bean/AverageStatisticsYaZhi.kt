/*
 * Pairs a nullable YaZhi with a nullable statistics string, so either may be absent.
 */
package com.welrozo.tv.player.app.bean

data class AverageStatisticsYaZhi(
    val statistics: String?,
    val yaZhi: YaZhi?
)
