/*
 * Converts dp to whole pixels by screen density, rounding non-negative results to nearest.
 */
package com.dorrivex.baselibrary.io

import android.content.Context

object DisplayUtil {

    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
