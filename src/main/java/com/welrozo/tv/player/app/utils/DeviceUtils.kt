/*
 * Returns ANDROID_ID when it is available, otherwise a saved id, otherwise a fresh random UUID.
 * DeviceStore persists whichever of these is returned, so a generated id stays stable once saved.
 */
package com.welrozo.tv.player.app.utils

import android.content.Context
import android.provider.Settings
import com.dorrivex.baselibrary.io.SpHelper
import java.util.UUID

/** 设备标识：ANDROID_ID，取不到时生成一个并记在 SP device-id 里 */
object DeviceUtils {
    fun getDeviceId(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (!androidId.isNullOrEmpty()) return androidId
        val saved = SpHelper.get("device-id", "")
        // Without a saved id, each call yields a different UUID.
        return if (saved.isNotEmpty()) saved else UUID.randomUUID().toString()
    }
}

object DeviceStore {
    fun saveDeviceId(context: Context) {
        SpHelper.put("device-id", DeviceUtils.getDeviceId(context))
    }
}
