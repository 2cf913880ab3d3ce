/*
 * Gives the app-specific external files directory, falling back to internal files, or null before
 * BaseApplication has set its instance.
 */
package com.dorrivex.baselibrary.io

import com.dorrivex.baselibrary.BaseApplication
import java.io.File

object FileUtil {

    /** 应用自己的文件根目录（外部存储不可用时用内部存储） */
    @JvmStatic
    val appRootDir: File?
        get() {
            val app = BaseApplication.instance ?: return null
            return app.getExternalFilesDir(null) ?: app.filesDir
        }
}
