/*
 * Loads one match's details by id and hands the result to the attached view. The request passes
 * through NetworkTransformer with the view. The callback gives the bean to showMatchDetail
 * unchanged, so a null bean reaches the view as null.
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

class MatchDetailPresenter : BasePresenter {

    private var view: MatchDetailView? = null

    fun loadMatchDetail(matchId: String, userId: Int) {
        val params = HashMap<String, Any>()
        params["id"] = matchId
        ApiManager.getService()
            .getMatchInfo(JsonBodyFactory.createJsonRequestBody(params))
            .compose(NetworkTransformer(view))
            .subscribe(object : RxCallback<MatchDetailBean>() {
                override fun onSuccess(matchDetail: MatchDetailBean?) {
                    view?.showMatchDetail(matchDetail)
                }
            })
    }

    override fun attachView(baseView: BaseView) {
        // The nullable cast still throws ClassCastException for a non-null view of another type.
        view = baseView as MatchDetailView?
    }

    override fun detachView() {}
}
