/*
 * Requests the leaderboard for one id and passes the returned list, which may be null, straight to
 * the attached RankView. attachView must come before loadLiveRank. Otherwise the null-safe call
 * drops the result.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.LiveRankBean
import com.welrozo.tv.player.app.ui.view.RankView
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback
import java.util.HashMap

class LiveRankPresenter : BasePresenter {

    private var view: RankView? = null

    override fun attachView(baseView: BaseView) {
        view = baseView as RankView?
    }

    fun loadLiveRank(id: String) {
        val map = HashMap<String, Any>()
        // The id travels in a JSON body under the key id. The service call receives no separate
        // argument.
        map["id"] = id

        ApiManager.getService().getLeaderboard(JsonBodyFactory.createJsonRequestBody(map))
            .compose(NetworkTransformer(view, false))
            .subscribe(object : RxCallback<List<LiveRankBean>>() {
                override fun onSuccess(t: List<LiveRankBean>?) {
                    view?.showRanks(t)
                }
            })
    }

    override fun detachView() {
    }
}
