/*
 * Serializable record summary whose fields, including both levels of the competitionData list, may
 * be null.
 */
package com.welrozo.tv.player.app.bean

import java.io.Serializable

data class MatchRecentDto(
    val competitionData: List<List<String?>?>?,
    val teamRecordLost: String?,
    val teamRecordName: String?,
    val teamRecordTie: String?,
    val teamRecordWin: String?,
) : Serializable
