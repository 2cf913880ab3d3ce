/*
 * Extends BaseView with one callback whose SpecialBallItemBean list may be null.
 */
package com.welrozo.tv.player.app.ui.view

import com.welrozo.tv.player.app.bean.SpecialBallItemBean
import com.dorrivex.baselibrary.base.BaseView

interface SpecialBallView : BaseView {
    fun showSpecialBalls(balls: List<SpecialBallItemBean>?)
}
