/*
 * Extends BaseView with a Boolean flag update keyed by match id and a nullable MatchInfoEntity
 * list.
 */
package com.welrozo.tv.player.app.ui.view

import com.welrozo.tv.player.app.bean.MatchInfoEntity
import com.dorrivex.baselibrary.base.BaseView

interface MatchListView : BaseView {
    fun updateStatus(matchId: String, flag: Boolean)
    fun showMatchInfos(infos: List<MatchInfoEntity>?)
}
