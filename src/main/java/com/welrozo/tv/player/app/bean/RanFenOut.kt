/*
 * Attaches a company name and country to a RanFen; every field is nullable.
 */
package com.welrozo.tv.player.app.bean

data class RanFenOut(
    val companyName: String?,
    val country: String?,
    val ranFen: RanFen?)
