/*
 * Ties a company name and country to one nullable DaXiao pair.
 */
package com.welrozo.tv.player.app.bean

data class DaxiaoOut(
    val companyName: String?,
    val country: String?,
    val daXiao: DaXiao?
)
