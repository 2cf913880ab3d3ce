/*
 * Extends BaseView with three display callbacks that take a list of live-match beans or one
 * football or basketball entity.
 */
package com.welrozo.tv.player.app.ui.view

import com.welrozo.tv.player.app.bean.MatchBasketballEntity
import com.welrozo.tv.player.app.bean.MatchFootballEntity
import com.welrozo.tv.player.app.bean.MatchLiveBean
import com.dorrivex.baselibrary.base.BaseView

interface LiveMatchView : BaseView {
    /**
     * Every parameter here is nullable, so an implementer must cope with a null list or entity.
     */
    fun showLiveMatches(matches: List<MatchLiveBean>?)
    fun showFootballMatch(match: MatchFootballEntity?)
    fun showBasketballMatch(entity: MatchBasketballEntity?)
}
