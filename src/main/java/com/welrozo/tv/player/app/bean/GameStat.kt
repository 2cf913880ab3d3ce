/*
 * Serializable record of one named statistic with home and away values as strings.
 */
package com.welrozo.tv.player.app.bean

import java.io.Serializable

data class GameStat(
    val statHome: String?,
    val statAway: String?,
    val statName: String?
) : Serializable
