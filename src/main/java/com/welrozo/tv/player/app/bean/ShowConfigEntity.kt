/*
 * Immutable data class holding one boolean, compared by value through generated equals.
 */
package com.welrozo.tv.player.app.bean

data class ShowConfigEntity(
    val show: Boolean
)
