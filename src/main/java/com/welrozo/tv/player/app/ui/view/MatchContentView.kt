/*
 * Extends BaseView with callbacks for a nullable LiveBean.DataListBean list, a nullable list of
 * MatchInfosBean items, and a Boolean flag keyed by a match id string.
 */
package com.welrozo.tv.player.app.ui.view

import com.welrozo.tv.player.app.bean.LiveBean
import com.welrozo.tv.player.app.bean.MatchContentBean
import com.dorrivex.baselibrary.base.BaseView

interface MatchContentView : BaseView {
    fun showLives(lives: List<LiveBean.DataListBean>?)
    fun updateMatchStatus(matchId: String, flag: Boolean)
    fun showMatchInfos(infos: List<MatchContentBean.MatchListsBean.MatchInfosBean>?)
}
