package com.welrozo.tv.player.app.bean

/**
 * 篮球赔率
 */
data class MatchOddBasketEntity(
    val averageStatisticsOuZhi: AverageStatisticsOuZhi?,
    val companyInfoGather: List<CompanyInfoGather>?,
    val daXiaos: List<DaxiaoOut>?,
    val maxStatisticsOuZhi: MaxStatisticsOuZhi?,
    val minStatisticsOuZhi: MinStatisticsOuZhi?,
    val ouZhis: List<OuZhiOut>?,
    val ranFens: List<RanFenOut>?
)
