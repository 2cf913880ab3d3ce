/*
 * Loads betting odds for a match in two sport-specific variants that share one attached
 * MatchOddsView. loadOdds and loadBasketOdds build the same single-key body, {"id": matchId}, but
 * each calls a different service endpoint and delivers a different entity type to its own view
 * callback. Both rely on attachView having run first, because the view is read when each request
 * is built and again when its response arrives.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.MatchOddBasketEntity
import com.welrozo.tv.player.app.bean.MatchOddEntity
import com.welrozo.tv.player.app.ui.view.MatchOddsView
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback

class MatchIndexPresenter : BasePresenter {

    private var view: MatchOddsView? = null

    fun loadOdds(matchId: String) {
        val params = HashMap<String, Any>()
        params["id"] = matchId
        ApiManager.getService()
            .getMatchFootballOdds(JsonBodyFactory.createJsonRequestBody(params))
            .compose(NetworkTransformer(view))
            .subscribe(object : RxCallback<MatchOddEntity>() {
                override fun onSuccess(footballOdds: MatchOddEntity?) {
                    view?.showFootballOdds(footballOdds)
                }
            })
    }

    /**
     * This uses the same request shape as loadOdds but a separate endpoint, and its result goes
     * only to showBasketballOdds.
     */
    fun loadBasketOdds(matchId: String) {
        val params = HashMap<String, Any>()
        params["id"] = matchId
        ApiManager.getService()
            .getMatchBasketballOdds(JsonBodyFactory.createJsonRequestBody(params))
            .compose(NetworkTransformer(view))
            .subscribe(object : RxCallback<MatchOddBasketEntity>() {
                override fun onSuccess(basketballOdds: MatchOddBasketEntity?) {
                    view?.showBasketballOdds(basketballOdds)
                }
            })
    }

    override fun attachView(baseView: BaseView) {
        view = baseView as MatchOddsView
    }

    override fun detachView() {}
}
