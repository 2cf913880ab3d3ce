/*
 * An RxCallback for string responses whose success handler ignores the result.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.dorrivex.baselibrary.network.RxCallback

class SmsCodeCallback : RxCallback<String>() {
    override fun onSuccess(t: String?) {

    }
}
