/*
 * Returns the current display width in pixels from resource metrics.
 */
package com.dorrivex.baselibrary.utils

import android.content.Context

object ScreenUtils {

    @JvmStatic
    fun getWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
