/*
 * Immutable detail record where only id, likeCount and liked are non-null and every other field
 * may be null.
 */
package com.welrozo.tv.player.app.bean

data class NewDetailEntity(
    val associateArticle: List<AssociateArticle>?,
    val authorAvatar: String?,
    val authorId: String?,
    val authorName: String?,
    val content: String?,
    val coverPicture: String?,
    val id: Int,
    val likeCount: Int,
    val liked: Boolean,
    val releaseTime: String?,
    val tags: List<NewsListTag>?,
    val title: String?
)
