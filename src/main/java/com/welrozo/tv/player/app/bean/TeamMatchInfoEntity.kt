/*
 * Serializable holder for a nullable home team, away team and short match name.
 */
package com.welrozo.tv.player.app.bean

import java.io.Serializable

data class TeamMatchInfoEntity(
    val awayTeam: Team?,
    val matchShortName: String?,
    val homeTeam: Team?
): Serializable
