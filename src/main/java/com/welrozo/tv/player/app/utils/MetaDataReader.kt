/*
 * Reads entries from this application's manifest meta-data through the package manager, fetching
 * the application info afresh on every lookup. A missing app instance, an unknown package name or
 * absent meta-data yields 0 for integers and an empty string for strings.
 */
package com.welrozo.tv.player.app.utils

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import com.welrozo.tv.player.app.app.App

object MetaDataReader {
    private fun readAppInfo(): ApplicationInfo? {
        val packMgr = App.instance?.packageManager
        return try {
            packMgr?.getApplicationInfo(App.instance?.packageName ?: "", PackageManager.GET_META_DATA)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    private fun readMetaBundle(): Bundle? {
        return readAppInfo()?.metaData
    }

    private fun readIntMeta(key: String): Int {
        readMetaBundle()?.let {
            // Bundle.getInt also returns 0 when the key is absent or holds a non-int value, so 0
            // cannot be told apart from a missing entry.
            return it.getInt(key)
        }
        return 0
    }

    private fun readStringMeta(key: String): String {
        return readMetaBundle()?.getString(key) ?: ""
    }

    fun getIntMeta(data: String): Int {
        return readIntMeta(data)
    }

    fun getStringMeta(data: String): String {
        return readStringMeta(data)
    }
}
