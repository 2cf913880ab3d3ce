/*
 * Extends BaseView with callbacks for LiveBean.DataListBean items and string tags, both nullable,
 * plus a non-null list of string categories.
 */
package com.welrozo.tv.player.app.ui.view

import com.welrozo.tv.player.app.bean.LiveBean
import com.dorrivex.baselibrary.base.BaseView
import java.util.ArrayList

interface LiveListView : BaseView {
    fun showLives(lives: List<LiveBean.DataListBean>?)
    fun showTags(tags: ArrayList<String>?)
    fun showCategories(categories: ArrayList<String>)
}
