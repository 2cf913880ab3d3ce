/*
 * Supplies a WebChromeClient that receives page-load progress but ignores it.
 */
package com.welrozo.tv.player.app.ui.activity

import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressChromeClient : WebChromeClient() {

    /**
     * WebView reports newProgress from 0 to 100.
     */
    override fun onProgressChanged(view: WebView, newProgress: Int) {
    }

}
