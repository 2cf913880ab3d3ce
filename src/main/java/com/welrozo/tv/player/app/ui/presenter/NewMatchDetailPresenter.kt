/*
 * Loads match details for a live-match screen. Basketball info, football info and the list of live
 * entries are each fetched by match id from separate endpoints. Each method wraps the id in a
 * one-entry JSON map and runs the call through a NetworkTransformer with showLoading set to false.
 * It then forwards the result, which may be null, to the matching view method. The three loads are
 * independent and can be issued in any order.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.MatchBasketballEntity
import com.welrozo.tv.player.app.bean.MatchFootballEntity
import com.welrozo.tv.player.app.bean.MatchLiveBean
import com.welrozo.tv.player.app.ui.view.LiveMatchView
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback

class NewMatchDetailPresenter : BasePresenter {

    private var view: LiveMatchView? = null

    override fun detachView() {

    }

    override fun attachView(view: BaseView) {
        // This is a non-null cast, so attaching any view that is not a LiveMatchView throws.
        this.view = view as LiveMatchView
    }

    fun loadBasketballDetail(id: String) {
        val requestParam = HashMap<String, Any?>()
        requestParam["id"] = id
        ApiManager.getService().getMatchInfoBasketball(JsonBodyFactory.createJsonRequestBody(requestParam)).compose(NetworkTransformer(view, showLoading = false)).subscribe(object : RxCallback<MatchBasketballEntity>() {
            override fun onSuccess(t: MatchBasketballEntity?) {
                // A null entity is passed through as is, so showBasketballMatch must accept null,
                // and if no view was attached the result is dropped.
                view?.showBasketballMatch(t)
            }
        })
    }

    fun loadFootballDetail(id: String) {
        val requestParam = HashMap<String, Any?>()
        requestParam["id"] = id
        ApiManager.getService().getMatchInfoFootball(JsonBodyFactory.createJsonRequestBody(requestParam)).compose(NetworkTransformer(view, showLoading = false)).subscribe(object : RxCallback<MatchFootballEntity>() {
            override fun onSuccess(t: MatchFootballEntity?) {
                view?.showFootballMatch(t)
            }
        })
    }

    fun loadLiveDetail(id: String) {
        val requestParam = HashMap<String, Any?>()
        requestParam["id"] = id
        ApiManager.getService().getMatchLiveList(JsonBodyFactory.createJsonRequestBody(requestParam)).compose(NetworkTransformer(view, showLoading = false)).subscribe(object : RxCallback<List<MatchLiveBean>>() {
            override fun onSuccess(t: List<MatchLiveBean>?) {
                view?.showLiveMatches(t)
            }
        })
    }
}
