/*
 * Pairs a nullable DaXiao with a nullable statistics string, so either may be absent.
 */
package com.welrozo.tv.player.app.bean

data class AverageStatisticsDaXiao(
    val daXiao: DaXiao?,
    val statistics: String?
)
