/*
 * Pairs home and away Team values; either side may be null.
 */
package com.welrozo.tv.player.app.bean

data class RedTeamInfo(
    val home: Team?,
    val away: Team?
    )
