/*
 * Declares the football and basketball callbacks that LiveMatchView also has, but without the
 * live-match list; both entity arguments may be null.
 */
package com.welrozo.tv.player.app.ui.view

import com.welrozo.tv.player.app.bean.MatchBasketballEntity
import com.welrozo.tv.player.app.bean.MatchFootballEntity
import com.dorrivex.baselibrary.base.BaseView

interface MatchDataView : BaseView {
    fun showFootballMatch(match: MatchFootballEntity?)
    fun showBasketballMatch(entity: MatchBasketballEntity?)
}
