/*
 * Pairs a nullable count with a nullable list of MatchLists; nothing here makes the two agree.
 */
package com.welrozo.tv.player.app.bean

data class MatchContentEntity(
    val matchCount: Int?,
    val matchLists: List<MatchLists>?
)
