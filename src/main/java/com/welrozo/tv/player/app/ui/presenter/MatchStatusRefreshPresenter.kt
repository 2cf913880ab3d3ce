/*
 * refreshStatus makes no network request. It calls showRoomDetail with null on the attached
 * RoomDetailScreenView, and does nothing when no view has been attached.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.ui.view.RoomDetailScreenView
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView

class MatchStatusRefreshPresenter : BasePresenter {

    private var view: RoomDetailScreenView? = null

    fun refreshStatus(matchId: String) {
        view?.showRoomDetail(null)
    }

    override fun attachView(baseView: BaseView) {
        view = baseView as RoomDetailScreenView?
    }

    override fun detachView() {}
}
