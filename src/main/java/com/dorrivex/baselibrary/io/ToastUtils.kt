/*
 * Shows toasts through the application instance, so callers need no activity at hand.
 */
package com.dorrivex.baselibrary.io

import android.widget.Toast
import com.dorrivex.baselibrary.BaseApplication

object ToastUtils {

    /** 显示短提示，空消息不显示 */
    @JvmStatic
    fun show(msg: CharSequence?) {
        if (msg.isNullOrEmpty()) return
        Toast.makeText(BaseApplication.instance, msg, Toast.LENGTH_SHORT).show()
    }
}
