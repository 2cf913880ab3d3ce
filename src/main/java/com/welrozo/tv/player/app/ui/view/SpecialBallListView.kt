/*
 * Extends BaseView with a nullable SpecialBallItemBean list, nullable string tags and non-null
 * string categories, with the tag and category callbacks matching LiveListView's.
 */
package com.welrozo.tv.player.app.ui.view

import com.welrozo.tv.player.app.bean.SpecialBallItemBean
import com.dorrivex.baselibrary.base.BaseView
import java.util.ArrayList

interface SpecialBallListView : BaseView {
    fun showSpecialBalls(balls: List<SpecialBallItemBean>?)
    fun showTags(tags: ArrayList<String>?)
    fun showCategories(categories: ArrayList<String>)
}
