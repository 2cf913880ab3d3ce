package com.welrozo.tv.player.app.ui.view

import com.welrozo.tv.player.app.bean.MatchBasketballEntity
import com.welrozo.tv.player.app.bean.MatchFootballBeanKt
import com.dorrivex.baselibrary.base.BaseView

interface MatchDataView : BaseView {
    fun showFootballMatch(match: MatchFootballBeanKt?)
    fun showBasketballMatch(entity: MatchBasketballEntity?)
}
