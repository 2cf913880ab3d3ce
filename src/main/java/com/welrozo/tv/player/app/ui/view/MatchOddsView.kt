/*
 * Extends BaseView with separate callbacks for football odds as MatchOddEntity and basketball odds
 * as MatchOddBasketEntity, and either argument may be null.
 */
package com.welrozo.tv.player.app.ui.view

import com.welrozo.tv.player.app.bean.MatchOddBasketEntity
import com.welrozo.tv.player.app.bean.MatchOddEntity
import com.dorrivex.baselibrary.base.BaseView

interface MatchOddsView : BaseView {
    fun showFootballOdds(odds: MatchOddEntity?)
    fun showBasketballOdds(odds: MatchOddBasketEntity?)
}
