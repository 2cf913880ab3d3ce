/*
 * Groups a company name and country with DaXiao, OuZhi and YaZhi values, all nullable.
 */
package com.welrozo.tv.player.app.bean

data class CompanyInfoGather(
    val companyName: String?,
    val country: String?,
    val daXiao: DaXiao?,
    val ouZhi: OuZhi?,
    val yaZhi: YaZhi?
)
