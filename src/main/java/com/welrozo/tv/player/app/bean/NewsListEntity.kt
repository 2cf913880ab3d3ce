/*
 * List row whose only non-null fields are id, likeCount, fakeLike and liked.
 */
package com.welrozo.tv.player.app.bean

data class NewsListEntity(
    val coverPicture: String?,
    val id: Int,
    val likeCount: Int,
    val fakeLike: Int,
    val liked: Boolean,
    val tags: List<NewsListTag>?,
    val title: String?
)
