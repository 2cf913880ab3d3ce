/*
 * Drives a screen of hot recommendations. Each public call builds a parameter map and wraps it
 * into a request body with JsonBodyFactory. It sends the body through the service from ApiManager
 * and, on success, pushes the result into the attached MatchContentView. Requests are composed
 * with NetworkTransformer using the current view, so attachView must run before any load or follow
 * call for results to reach the screen. Follow and unfollow share one shape and differ only in the
 * endpoint and the boolean passed to updateMatchStatus. toggleFollow picks between them.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.LiveBean
import com.welrozo.tv.player.app.bean.MatchContentBean
import com.welrozo.tv.player.app.ui.view.MatchContentView
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback

class HotRecommendPresenter : BasePresenter {
    /**
     * Set only by attachView. Every callback reads it with a safe call, so while it is null the
     * results are dropped without error.
     */
    private var view: MatchContentView? = null

    override fun attachView(view: BaseView) {
        // The cast targets the nullable type, so a BaseView of any other type throws
        // ClassCastException here rather than inside a callback.
        this.view = view as MatchContentView?
    }

    override fun detachView() {

    }

    /**
     * 取消关注赛事
     * @param id 赛事ID
     */
    fun unfollowMatch(id: String) {
        val params = HashMap<String, Any>()
        params["id"] = id
        val sign = JsonBodyFactory.createJsonRequestBody(params)
        ApiManager.getService()?.cancelReserveMatch(sign)!!
            .compose(NetworkTransformer(view))
            .subscribe(object : RxCallback<String?>() {
                override fun onSuccess(data: String?) {
                    // The id captured from the call is handed back and the response body is
                    // ignored. false marks the match as no longer followed.
                    view?.updateMatchStatus(id, false)
                }
            })
    }

    /**
     * 加载直播列表
     * @param pageNum 页码
     */
    fun loadLiveList(pageNum: Int) {
        val params = HashMap<String, Any>()
        params["pageNum"] = pageNum
        // Page size is fixed at 10. pageNum is sent unchanged, so the first page number is
        // whatever the caller passes.
        params["pageSize"] = 10

        val sign = JsonBodyFactory.createJsonRequestBody(params)
        ApiManager.getService()?.getHotLiveList(sign)!!
            .compose(NetworkTransformer(view))
            .subscribe(object : RxCallback<LiveBean?>() {
                override fun onSuccess(liveBean: LiveBean?) {
                    // A null LiveBean becomes a null list passed to showLives, so the view must
                    // accept null.
                    view?.showLives(liveBean?.dataList)
                }
            })
    }

    /**
     * 加载赛事内容，显示第一组赛事信息
     * @param pageNum 页码
     */
    fun loadMatchContent(pageNum: Int) {
        val params = HashMap<String, Any>()
        params["pageNum"] = pageNum
        params["pageSize"] = 10
        val sign = JsonBodyFactory.createJsonRequestBody(params)
        ApiManager.getService()?.getTopMatchList(sign)!!
            .compose(NetworkTransformer(view))
            .subscribe(object : RxCallback<MatchContentBean?>() {
                override fun onSuccess(cardBean: MatchContentBean?) {
                    // A null body or null matchLists calls nothing, which leaves the view as it
                    // was.
                    if (cardBean != null) {
                        val matchLists = cardBean.matchLists
                        if (matchLists != null) {
                            // Only the first group is shown. For example, with three groups only
                            // matchLists[0].matchInfos reaches the view, and an empty list sends
                            // null.
                            if (matchLists.size > 0) {
                                view?.showMatchInfos(matchLists[0]?.matchInfos)
                            } else {
                                view?.showMatchInfos(null)
                            }
                        }
                    }
                }
            })
    }

    /**
     * 关注赛事
     * @param id 赛事ID
     */
    fun followMatch(id: String) {
        val params = HashMap<String, Any>()
        params["id"] = id
        val sign = JsonBodyFactory.createJsonRequestBody(params)
        ApiManager.getService()?.reserveMatch(sign)!!
            .compose(NetworkTransformer(view))
            .subscribe(object : RxCallback<String?>() {
                override fun onSuccess(data: String?) {
                    // true marks the match as followed, mirroring unfollowMatch.
                    view?.updateMatchStatus(id, true)
                }
            })
    }

    /**
     * 根据参数关注或取消关注
     * @param id 赛事ID
     * @param isFollow true 关注，false 取消关注
     */
    fun toggleFollow(id: String, isFollow: Boolean) {
        if (isFollow) {
            followMatch(id)
        } else {
            unfollowMatch(id)
        }
    }
}
