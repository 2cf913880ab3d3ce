/*
 * refresh makes no network request. It calls showRoomInfo with null on the attached RoomInfoView,
 * and does nothing when no view is attached.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.ui.view.RoomInfoView
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView

class MatchListRefreshPresenter : BasePresenter {

    private var view: RoomInfoView? = null

    fun refresh(matchId: String) {
        view?.showRoomInfo(null)
    }

    override fun attachView(baseView: BaseView) {
        view = baseView as RoomInfoView?
    }

    override fun detachView() {}
}
