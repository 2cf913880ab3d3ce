/*
 * Pairs a non-null Int id with a nullable title and coverPicture.
 */
package com.welrozo.tv.player.app.bean

data class AssociateArticle(
    val coverPicture: String?,
    val id: Int,
    val title: String?
)
