/*
 * Lists followed matches page by page and reserves or cancels matches for the attached view.
 * loadMatches builds the filter and shows only the first group of the response. follow and
 * unfollow call separate endpoints, and on success each reports the new state for that match id
 * through updateStatus. toggleFollow only chooses between the two.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.MatchContentEntity
import com.welrozo.tv.player.app.ui.view.MatchListView
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback

class MatchFollowPresenter : BasePresenter {

    private var view: MatchListView? = null

    fun loadMatches(userId: String, status: Int, date: String, pageNum: Int, pageSize: Int) {
        val params = HashMap<String, Any>()
        params["id"] = userId
        params["status"] = status
        // An empty date leaves out the date filter; otherwise the same date is used for start and
        // end, limiting results to that one day.
        if (!date.isEmpty()) {
            params["startDate"] = date
            params["endDate"] = date
        }
        // Paging values go to the server unchanged; no range is checked here.
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        ApiManager.getService()
            .getMatchListPage(JsonBodyFactory.createJsonRequestBody(params))
            .compose(NetworkTransformer(view))
            .subscribe(object : RxCallback<MatchContentEntity>() {
                override fun onSuccess(response: MatchContentEntity?) {
                    // A null response or a null list counts as zero, so both fall to the else
                    // branch.
                    val matchCount = response?.matchLists?.size ?: 0
                    if (matchCount > 0) {
                        // Only the first entry of matchLists is shown. For a list of three groups,
                        // the view gets the matchInfos of the first and the other two are dropped.
                        view?.showMatchInfos(response?.matchLists?.get(0)?.matchInfos)
                    } else {
                        // Null tells the view there is nothing to show, as with an empty list.
                        view?.showMatchInfos(null)
                    }
                }
            })
    }

    fun unfollow(matchId: String) {
        val params = HashMap<String, Any>()
        params["id"] = matchId
        ApiManager.getService()
            .cancelReserveMatch(JsonBodyFactory.createJsonRequestBody(params))
            .compose(NetworkTransformer(view))
            .subscribe(object : RxCallback<String>() {
                override fun onSuccess(any: String?) {
                    // matchId is captured from the call, so the update targets the match that was
                    // unfollowed even if other requests ran meanwhile.
                    view?.updateStatus(matchId, false)
                }
            })
    }

    fun follow(matchId: String) {
        val params = HashMap<String, Any>()
        params["id"] = matchId
        ApiManager.getService()
            .reserveMatch(JsonBodyFactory.createJsonRequestBody(params))
            .compose(NetworkTransformer(view))
            .subscribe(object : RxCallback<String>() {
                override fun onSuccess(any: String?) {
                    view?.updateStatus(matchId, true)
                }
            })
    }

    // true reserves the match, false cancels the reservation
    fun toggleFollow(matchId: String, isReserved: Boolean) {
        if (isReserved) {
            follow(matchId)
        } else {
            unfollow(matchId)
        }
    }

    override fun attachView(baseView: BaseView) {
        view = baseView as MatchListView?
    }

    override fun detachView() {}
}
