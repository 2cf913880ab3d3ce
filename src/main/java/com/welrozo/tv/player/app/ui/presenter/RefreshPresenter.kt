package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.ui.view.PlayerView
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView

class RefreshPresenter : BasePresenter {

    private var view: PlayerView? = null

    override fun attachView(view: BaseView) {
        this.view = view as PlayerView?
    }

    fun notifyView() {

        view?.pausePlayback()

    }

    fun reset() {

    }

    override fun detachView() {
    }
}
