/*
 * Inserts through the App singleton's content resolver, so a null singleton throws
 * NullPointerException; a null insert result becomes false.
 */
package com.welrozo.tv.player.app.utils

import android.graphics.Bitmap
import android.provider.MediaStore
import com.welrozo.tv.player.app.app.App

object ImageSaveUtils {
    /** 把图片存进系统相册，成功返回 true */
    fun saveBitmap(bmp: Bitmap, name: String): Boolean =
        MediaStore.Images.Media.insertImage(App.getInstance()!!.contentResolver, bmp, name, null) != null
}
