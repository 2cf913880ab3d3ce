/*
 * Pairs a MatchInfoEntity list with a matchTime string that may be null.
 */
package com.welrozo.tv.player.app.bean

data class MatchLists(
    val matchInfos: List<MatchInfoEntity>,
    val matchTime: String?
)
