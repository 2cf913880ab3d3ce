/*
 * Extends BaseView with one callback whose NewsDataBean argument may be null.
 */
package com.welrozo.tv.player.app.ui.view

import com.welrozo.tv.player.app.bean.NewsDataBean
import com.dorrivex.baselibrary.base.BaseView

interface NewsItemView : BaseView {
    fun showNewsItem(news: NewsDataBean?)
}
