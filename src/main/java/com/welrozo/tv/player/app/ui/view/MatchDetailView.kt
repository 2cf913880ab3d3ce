/*
 * Extends BaseView with one callback whose MatchDetailBean argument may be null.
 */
package com.welrozo.tv.player.app.ui.view

import com.welrozo.tv.player.app.bean.MatchDetailBean
import com.dorrivex.baselibrary.base.BaseView

interface MatchDetailView : BaseView {
    fun showMatchDetail(detail: MatchDetailBean?)
}
