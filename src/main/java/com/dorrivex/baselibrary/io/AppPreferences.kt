/*
 * Saves the guide flag as a Boolean in SpHelper's preferences file.
 */
package com.dorrivex.baselibrary.io

object AppPreferences {

    private const val KEY_SHOW_GUIDE = "show_guide"

    @JvmStatic
    fun setShowGuide(show: Boolean) {
        SpHelper.put(KEY_SHOW_GUIDE, show)
    }
}
