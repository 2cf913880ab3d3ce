/*
 * Holds one match's odds as a plain data class: for each of DaXiao, OuZhi and YaZhi there is an
 * average, max and min statistics object plus a list of entries, alongside company info.
 */
package com.welrozo.tv.player.app.bean

/**
 * Every field and every list element is nullable, so callers must null-check both the list and
 * each item.
 */
data class MatchOddEntity(
    val averageStatisticsDaXiao: AverageStatisticsDaXiao?,
    val averageStatisticsOuZhi: AverageStatisticsOuZhi?,
    val averageStatisticsYaZhi: AverageStatisticsYaZhi?,
    val companyInfoGather: List<CompanyInfoGather?>?,
    val daxiaos: List<DaxiaoOut?>?,
    val maxStatisticsDaXiao: MaxStatisticsDaXiao?,
    val maxStatisticsOuZhi: MaxStatisticsOuZhi?,
    val maxStatisticsYaZhi: MaxStatisticsYaZhi?,
    val minStatisticsDaXiao: MinStatisticsDaXiao?,
    val minStatisticsOuZhi: MinStatisticsOuZhi?,
    val minStatisticsYaZhi: MinStatisticsYaZhi?,
    val ouzhis: List<OuZhiOut?>?,
    val yazhis: List<YazhiOut?>?,
)
