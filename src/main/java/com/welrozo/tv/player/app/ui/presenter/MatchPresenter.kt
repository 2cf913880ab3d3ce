/*
 * Backs a match list: loadMatches flattens the user's reserved matches into one list for
 * MatchStateListView. setFollow routes a reserve toggle to followMatch or unfollowMatch. Each of
 * those posts the match id and reports the new state, with the list position, back to the view.
 * Every request here passes showLoading = false to the transformer.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.MatchContentEntity
import com.welrozo.tv.player.app.bean.MatchInfoEntity
import com.welrozo.tv.player.app.ui.view.MatchStateListView
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback

class MatchPresenter : BasePresenter {

    private var view: MatchStateListView? = null

    override fun detachView() {

    }

    override fun attachView(view: BaseView) {
        this.view = view as MatchStateListView?
    }

    fun loadMatches() {
        ApiManager.getService().getUserReserveMatchList().compose(NetworkTransformer(view, showLoading = false)).subscribe(object : RxCallback<MatchContentEntity>() {
            override fun onSuccess(t: MatchContentEntity?) {
                // A null response, or a null or empty matchLists, gives size 0 and takes the null
                // branch.
                val size = t?.matchLists?.size ?: 0
                if (size > 0) {
                    view?.apply {
                        val list = ArrayList<MatchInfoEntity>()
                        // Flattens the groups in order: groups holding 3 and 2 infos give one list
                        // of 5. If every group is empty, the view gets an empty list, not null.
                        t?.matchLists?.forEach {
                            list.addAll(it.matchInfos)
                        }
                        showMatchInfos(list)
                    }
                } else {
                    view?.showMatchInfos(null)
                }
            }
        })
    }

    fun setFollow(id: String, reserve: Boolean, position: Int) {
        // reserve is the wanted state: true reserves the match and false cancels it.
        if (reserve) {
            followMatch(id, position)
        } else {
            unfollowMatch(id, position)
        }
    }

    fun followMatch(id: String, position: Int) {
        val requestParam = HashMap<String, Any?>()
        requestParam["id"] = id
        ApiManager.getService().reserveMatch(JsonBodyFactory.createJsonRequestBody(requestParam)).compose(NetworkTransformer(view, showLoading = false)).subscribe(object : RxCallback<String>() {
            override fun onSuccess(t: String?) {
                // The view updates only after the server reports success; position is passed
                // through unchanged so the view can find the row.
                view?.updateMatchState(id, true, position)
            }
        })
    }

    fun unfollowMatch(id: String, position: Int) {
        val requestParam = HashMap<String, Any?>()
        requestParam["id"] = id
        ApiManager.getService().cancelReserveMatch(JsonBodyFactory.createJsonRequestBody(requestParam)).compose(NetworkTransformer(view, showLoading = false)).subscribe(object : RxCallback<String>() {
            override fun onSuccess(t: String?) {
                view?.updateMatchState(id, false, position)
            }
        })
    }

}
