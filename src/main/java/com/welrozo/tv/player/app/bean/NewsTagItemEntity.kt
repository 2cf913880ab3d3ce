/*
 * Pairs a tag id with a tag name that may be null; being a data class, it gets value equality and
 * copy.
 */
package com.welrozo.tv.player.app.bean

data class NewsTagItemEntity(
    val tagId: Int,
    val tagName: String?
)
