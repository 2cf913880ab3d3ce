/*
 * Serializable pair of sender and message text; both may be null.
 */
package com.welrozo.tv.player.app.bean

import java.io.Serializable

data class FakeMessageEntity(
    val sendUser: String?,
    val msgContent: String?
) : Serializable
