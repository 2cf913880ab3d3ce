/*
 * Extends BaseView with one callback whose LiveBean.DataListBean list may be null.
 */
package com.welrozo.tv.player.app.ui.view

import com.welrozo.tv.player.app.bean.LiveBean
import com.dorrivex.baselibrary.base.BaseView

interface LiveMatchListView : BaseView {
    fun showLives(lives: List<LiveBean.DataListBean>?)
}
