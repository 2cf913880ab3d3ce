package com.welrozo.tv.player.app.utils

import android.content.Context
import com.bumptech.glide.f_2
import com.bumptech.glide.load.o.b0.e_2
import com.bumptech.glide.p.a
import com.dorrivex.baselibrary.BaseApplication
import java.io.File

class MyGlideModule : a() {

    override fun c(): Boolean {
        return false
    }

    override fun b(context: Context, builder: f_2) {
        builder.c {
            createDiskCache()
        }
    }

    private fun createDiskCache(): com.bumptech.glide.load.o.b0.a? {
        val application = BaseApplication.instance
        val cacheDir = File(application?.externalCacheDir, "images")
        cacheDir.mkdirs()
        return e_2.c(cacheDir, (150 * 1024 * 1024).toLong())
    }
}
