/*
 * Presenter for the feedback screen: attachView only casts the view to FeedbackView, which throws
 * ClassCastException for any other type, and no other method acts.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.ui.view.FeedbackView
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView

class FeedbackPresenter : BasePresenter {
    override fun attachView(baseView: BaseView) {
        val view = baseView as FeedbackView
    }

    override fun detachView() {

    }

    fun reset() {

    }
}
