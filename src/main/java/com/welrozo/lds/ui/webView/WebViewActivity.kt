/*
 * Renders the HTML from the "h5_url" extra in a full-screen WebView with no base URL; a missing
 * extra gives an empty page.
 */
package com.welrozo.lds.ui.webView

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/** 显示 PayPresenter 传来的 `h5_url` 内容（支付页 HTML） */
class WebViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        webView.loadDataWithBaseURL(null, intent.getStringExtra("h5_url") ?: "", "text/html", "utf-8", null)
    }
}
