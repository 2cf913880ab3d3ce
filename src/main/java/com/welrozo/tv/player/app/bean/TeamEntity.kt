/*
 * Immutable team value; as a data class it compares equal by all four fields.
 */
package com.welrozo.tv.player.app.bean

data class TeamEntity(
    val id: String,
    val score: Int,
    val teamIcon: String,
    val teamName: String
)
