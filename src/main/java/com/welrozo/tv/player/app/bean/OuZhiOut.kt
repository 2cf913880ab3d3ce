/*
 * Attaches a company name and a country, both of which may be null, to an OuZhi odds pair that is
 * never null.
 */
package com.welrozo.tv.player.app.bean

data class OuZhiOut(
    val companyName: String?,
    val country: String?,//	国家
    val ouZhi: OuZhi
)
