/*
 * Holds a MainView and asks it to show its pages on notifyView; reset and detachView do nothing,
 * and the attached view must implement MainView.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.ui.view.MainView
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView

class RefreshPresenter : BasePresenter {

    private var view: MainView? = null

    override fun attachView(view: BaseView) {
        this.view = view as MainView?
    }

    fun notifyView() {

        view?.showPages()

    }

    fun reset() {

    }

    override fun detachView() {
    }
}
