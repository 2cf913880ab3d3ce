/*
 * Nullable event record where only eventName is a var, so only it can change after construction.
 */
package com.welrozo.tv.player.app.bean

data class MatchDataGoalEntity(
    val type: Int?,
    val minutes: Int?,
    var eventName: String?,
    val score: String?,
    val name: String?
)
