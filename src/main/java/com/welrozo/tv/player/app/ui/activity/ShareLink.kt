/*
 * Returns the value saved in SpHelper under "share_link", passing an empty default.
 */
package com.welrozo.tv.player.app.ui.activity

import com.dorrivex.baselibrary.io.SpHelper

fun getShareLink(): String {
    return SpHelper.get("share_link", "")
}
