/*
 * Carries one goal event's minute, names, type code and score text, all nullable, and implements
 * Serializable for Java object streams.
 */
package com.welrozo.tv.player.app.bean

import java.io.Serializable

data class MatchGoals(
    val minute: Int?,
    val eventName: String?,
    val downName: String?,
    val upName: String?,
    val type: Int?,
    val score: String?,
    val assistedName: String?,
    val pname: String?
):Serializable
