/*
 * Fetches basketball or football match details by id and hands the parsed entity to the attached
 * MatchDataView. Each load method wraps the id in a one-field JSON body, runs the call through
 * NetworkTransformer and forwards the result, even a null one, to the matching show method.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.MatchBasketballEntity
import com.welrozo.tv.player.app.bean.MatchFootballEntity
import com.welrozo.tv.player.app.ui.view.MatchDataView
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback

class MatchAnalysisPresenter : BasePresenter {
    /**
     * Set by attachView, whose cast throws ClassCastException for a view that is not a
     * MatchDataView; detachView leaves this field in place.
     */
    private var view: MatchDataView? = null

    override fun attachView(view: BaseView) {
        this.view = view as MatchDataView
    }

    override fun detachView() {

    }

    fun loadBasketballMatch(id: String) {
        val map = hashMapOf<String, String>( "id" to id)
        ApiManager.getService().getMatchInfoBasketball(JsonBodyFactory.createJsonRequestBody(map))
                .compose(NetworkTransformer(view, false))
                .subscribe(object : RxCallback<MatchBasketballEntity>() {
                    override fun onSuccess(entity: MatchBasketballEntity?) {
                        // If no view is attached, the safe call drops the result.
                        view?.showBasketballMatch(entity)
                    }
                })
    }

    fun loadFootballMatch(id: String) {
        val map = hashMapOf<String, String>( "id" to id)
        ApiManager.getService().getMatchInfoFootball(JsonBodyFactory.createJsonRequestBody(map))
                .compose(NetworkTransformer(view, false))
                .subscribe(object : RxCallback<MatchFootballEntity>() {
                    override fun onSuccess(football: MatchFootballEntity?) {
                        view?.showFootballMatch(football)
                    }
                })
    }
}
