/*
 * Schedule entry pairing home and away names, logos, odds and scores with match identifiers and
 * times; every field is nullable.
 */
package com.welrozo.tv.player.app.bean

data class MaterialScheduleItemEntity(
    val awayLogo: String?,
    val awayName: String?,
    val awayOdds: String?,
    val awayScore: Int?,
    val flatOdds: String?,
    val homeLogo: String?,
    val homeName: String?,
    val homeOdds: String?,
    val homeScore: Int?,
    val id: String?,
    val matchDay: String?,
    val matchShortName: String?,
    val matchTime: String?,
    val sportsId: String?
)
