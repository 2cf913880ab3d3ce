/*
 * Update details whose fields are all non-null: client name, download link, force flag,
 * introduction and version.
 */
package com.welrozo.tv.player.app.bean

data class UpdateEntity(
    val clientName: String,
    val downloadLink: String,
    val forceUpdate: Boolean,
    val introduction: String,
    val version: String
)
