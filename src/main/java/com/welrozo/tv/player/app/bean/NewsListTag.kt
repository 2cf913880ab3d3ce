/*
 * Holds a tag's numeric id and its name, which may be null, as an immutable value with generated
 * equality.
 */
package com.welrozo.tv.player.app.bean

data class NewsListTag(
    val id: Int,
    val name: String?
)
