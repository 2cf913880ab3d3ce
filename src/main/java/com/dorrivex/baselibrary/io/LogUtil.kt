/*
 * Thin wrappers over android.util.Log: info always logs under one fixed tag, d under the caller's.
 */
package com.dorrivex.baselibrary.io

import android.util.Log

object LogUtil {

    private const val TAG = "LogUtil"

    @JvmStatic
    fun info(msg: String) {
        Log.i(TAG, msg)
    }

    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
