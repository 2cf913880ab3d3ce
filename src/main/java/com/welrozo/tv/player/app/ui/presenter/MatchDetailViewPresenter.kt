/*
 * Fetches one match's detail for a MatchDetailView. loadDetail posts {"id": matchId} as a JSON
 * body, runs the response through NetworkTransformer bound to the attached view, and hands the
 * parsed MatchDetailBean to showMatchDetail. attachView must run before loadDetail; otherwise the
 * transformer gets a null view and the result is dropped.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.MatchDetailBean
import com.welrozo.tv.player.app.ui.view.MatchDetailView
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback

class MatchDetailViewPresenter : BasePresenter {

    private var view: MatchDetailView? = null

    fun loadDetail(matchId: String) {
        val params = HashMap<String, Any>()
        params["id"] = matchId
        ApiManager.getService()
            .getMatchInfo(JsonBodyFactory.createJsonRequestBody(params))
            .compose(NetworkTransformer(view))
            .subscribe(object : RxCallback<MatchDetailBean>() {
                override fun onSuccess(detail: MatchDetailBean?) {
                    view?.showMatchDetail(detail)
                }
            })
    }

    override fun attachView(baseView: BaseView) {
        // The cast throws ClassCastException if the attached view does not implement
        // MatchDetailView.
        view = baseView as MatchDetailView
    }

    override fun detachView() {}
}
