/*
 * Pairs an away and a home Msg; either side may be null.
 */
package com.welrozo.tv.player.app.bean

data class MatchTeamMsg(
    val awayMsg: Msg?,
    val homeMsg: Msg?,
)
