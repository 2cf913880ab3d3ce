/*
 * Extends BaseView with a per-match update carrying a Boolean flag and an Int state, plus a
 * nullable MatchInfoEntity list.
 */
package com.welrozo.tv.player.app.ui.view

import com.welrozo.tv.player.app.bean.MatchInfoEntity
import com.dorrivex.baselibrary.base.BaseView

interface MatchStateListView : BaseView {
    fun updateMatchState(matchId: String, flag: Boolean, state: Int)
    fun showMatchInfos(infos: List<MatchInfoEntity>?)
}
