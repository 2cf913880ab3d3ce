/*
 * Requests the buy-gold list from the API service and passes the coin entries to an attached
 * CoinView.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.CoinBean
import com.welrozo.tv.player.app.ui.view.CoinView
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback

class CoinListPresenter : BasePresenter {

    private var view: CoinView? = null

    override fun detachView() {

    }

    override fun attachView(view: BaseView) {
        // Passing a BaseView that is not a CoinView throws ClassCastException.
        this.view = view as CoinView?
    }

    fun loadCoins() {
        ApiManager.getService().getBuyGoldList().compose(NetworkTransformer(view)).subscribe(object : RxCallback<List<CoinBean>>() {
            override fun onSuccess(t: List<CoinBean>?) {
                // Unlike the anchor list, a null response is passed straight through, so showCoins
                // must accept null.
                view?.showCoins(t)
            }
        })
    }

}
