/*
 * Extends BaseView with one callback whose NewsTagItemEntity list may be null.
 */
package com.welrozo.tv.player.app.ui.view

import com.welrozo.tv.player.app.bean.NewsTagItemEntity
import com.dorrivex.baselibrary.base.BaseView

interface NewsTagView : BaseView {
    fun showNewsTags(tags: List<NewsTagItemEntity>?)
}
