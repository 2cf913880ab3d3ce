/*
 * Mutable, Serializable image record whose fields all start as null, except isUsed, which starts
 * false, so readers must null-check before use.
 */
package com.welrozo.tv.player.app.bean

import java.io.Serializable

class ImageBean : Serializable {
    var _id: String? = null
    var createdAt: String? = null
    var desc: String? = null
    var publishedAt: String? = null
    var source: String? = null
    var type: String? = null
    var url: String? = null
    var isUsed: Boolean = false
    var who: String? = null
}
