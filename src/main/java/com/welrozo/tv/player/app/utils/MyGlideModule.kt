/*
 * Configures Glide at app level: manifest-declared modules are not parsed, and images are cached
 * on disk in an "images" folder under the external cache directory, capped at 150 MB.
 */
package com.welrozo.tv.player.app.utils

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper
import com.bumptech.glide.module.AppGlideModule
import com.dorrivex.baselibrary.BaseApplication
import java.io.File

class MyGlideModule : AppGlideModule() {

    override fun isManifestParsingEnabled(): Boolean {
        return false
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // The lambda is a factory that Glide calls when it builds its disk cache, so the folder is
        // created then rather than here.
        builder.setDiskCache {
            createDiskCache()
        }
    }

    private fun createDiskCache(): com.bumptech.glide.load.engine.cache.DiskCache? {
        val application = BaseApplication.instance
        val cacheDir = File(application?.externalCacheDir, "images")
        cacheDir.mkdirs()
        // 150 * 1024 * 1024 = 157,286,400 bytes, computed as Int and then widened to Long.
        return DiskLruCacheWrapper.create(cacheDir, (150 * 1024 * 1024).toLong())
    }
}
