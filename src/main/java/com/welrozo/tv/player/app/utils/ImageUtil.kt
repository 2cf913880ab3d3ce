/*
 * Turns image sources into strings Glide can load, then loads them into an ImageView with the
 * launcher icon as placeholder and error image. Each URL passes through resolveImageUrl, which
 * keeps web, asset and app-root paths unchanged and prefixes anything else, before Glide caches
 * the result on disk.
 */
package com.welrozo.tv.player.app.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.qiuju.app.R
import com.dorrivex.baselibrary.io.FileUtil

object ImageUtil {
    /**
     * The app-root check runs only when the earlier prefixes fail, and it then throws if
     * FileUtil.appRootDir is null; a null srcUrl becomes the prefix followed by "null".
     */
    fun resolveImageUrl(srcUrl: String?): String =
        if (srcUrl != null &&
            (srcUrl.startsWith("http://")
                || srcUrl.startsWith("https://")
                || srcUrl.startsWith("file:///android_asset/")
                || srcUrl.startsWith("file:///android_asset/")
                || srcUrl.startsWith(FileUtil.appRootDir!!.absolutePath))) srcUrl else prefixCustomPath(srcUrl)

    fun prefixCustomPath(srcUrl: String?): String = "自定义路径${srcUrl}"

    fun loadImage(imageView: ImageView, url: String?) {
        Glide.with(imageView.context)
            .load(resolveImageUrl(url))
            .apply(
                RequestOptions.placeholderOf(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            .into(imageView)
    }

    fun loadResourceImage(imageView: ImageView, resourceId: Int) {
        Glide.with(imageView.context)
            .load(resourceId)
            .apply(RequestOptions.noTransformation().diskCacheStrategy(DiskCacheStrategy.ALL))
            .into(imageView)
    }
}
