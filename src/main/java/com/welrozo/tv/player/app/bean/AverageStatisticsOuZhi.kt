package com.welrozo.tv.player.app.bean

/**欧赔平均统计 data class*/
data class AverageStatisticsOuZhi(
    val ouZhi: OuZhi?,
    val statistics: String?
)
