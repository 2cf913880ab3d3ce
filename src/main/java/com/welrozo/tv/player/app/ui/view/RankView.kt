/*
 * Extends BaseView with one callback whose LiveRankBean list may be null.
 */
package com.welrozo.tv.player.app.ui.view

import com.welrozo.tv.player.app.bean.LiveRankBean
import com.dorrivex.baselibrary.base.BaseView

interface RankView : BaseView {
    fun showRanks(ranks: List<LiveRankBean>?)
}
