/*
 * Each call builds a new ImageEngine that passes the context, url and target view straight to
 * Glide.
 */
package com.welrozo.tv.player.app.utils

import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine

/**
 * 相册 (PictureSelector) 用 Glide 加载图片
 */
object ImageEngineFactory {
    fun createEngine(): ImageEngine = ImageEngine { context, url, imageView ->
        Glide.with(context).load(url).into(imageView)
    }
}
