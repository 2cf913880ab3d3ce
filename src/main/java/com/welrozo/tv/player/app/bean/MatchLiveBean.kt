/*
 * Groups three non-null strings, jumpLiveUrl, liveName and provider, compared by value as a data
 * class.
 */
package com.welrozo.tv.player.app.bean

data class MatchLiveBean(
    val jumpLiveUrl: String,
    val liveName: String,
    val provider: String
)
