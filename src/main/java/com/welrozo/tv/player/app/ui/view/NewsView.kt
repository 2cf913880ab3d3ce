package com.welrozo.tv.player.app.ui.view

import com.welrozo.tv.player.app.bean.NewsDataBean
import com.dorrivex.baselibrary.base.BaseView

interface NewsView : BaseView {
    fun showNews(news: NewsDataBean?)
}
