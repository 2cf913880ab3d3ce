/*
 * Extends BaseView with one callback whose RedListData list may be null.
 */
package com.welrozo.tv.player.app.ui.view

import com.welrozo.tv.player.app.bean.RedListData
import com.dorrivex.baselibrary.base.BaseView

interface RedListPageView : BaseView {
    fun showRedList(list: List<RedListData>?)
}
