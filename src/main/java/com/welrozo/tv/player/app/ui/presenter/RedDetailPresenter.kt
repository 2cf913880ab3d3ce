/*
 * Backs the red packet detail page by loading one detail record and following or unfollowing an
 * expert. Each request sends a JSON body with a single "id" key and reports to the view only after
 * the server succeeds. Errors are left to the default RxCallback handling, so the view is never
 * told about a failure.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.RedDetailEntity
import com.welrozo.tv.player.app.ui.view.RedPacketPageView
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback
import java.util.HashMap

class RedDetailPresenter : BasePresenter {

    private var view: RedPacketPageView? = null

    override fun attachView(baseView: BaseView) {
        // The cast is not nullable, so attaching a view of another type throws.
        view = baseView as RedPacketPageView
    }


    /**
     * The view's state changes only after the server accepts the request, and the response body is
     * ignored.
     */
    fun unfollowExpert(id: String) {
        val map = HashMap<String, Any>()
        map["id"] = id
        ApiManager.getService().cancelFocusExpert(JsonBodyFactory.createJsonRequestBody(map))
            .compose(NetworkTransformer(view))
            .subscribe(object : RxCallback<Any>() {
                override fun onSuccess(t: Any?) {
                    view?.onExpertUnfollowed()
                }
            })
    }


    fun followExpert(id: String) {
        val map = HashMap<String, Any>()
        map["id"] = id
        ApiManager.getService().focusExpert(JsonBodyFactory.createJsonRequestBody(map))
            .compose(NetworkTransformer(view))
            .subscribe(object : RxCallback<Any>() {
                override fun onSuccess(t: Any?) {
                    view?.onExpertFollowed()
                }
            })
    }


    /**
     * This request sends a numeric id, while the follow calls send a string id.
     */
    fun loadRedDetail(i: Int) {
        val map = HashMap<String, Any>()
        map["id"] = i
        ApiManager.getService().getHotRankInfoById(JsonBodyFactory.createJsonRequestBody(map))
            .compose(NetworkTransformer(view))
            .subscribe(object : RxCallback<RedDetailEntity>() {
                override fun onSuccess(t: RedDetailEntity?) {
                    view?.showRedPacketDetail(t)
                }
            })
    }

    /**
     * This does nothing, so the view reference stays set after detach.
     */
    override fun detachView() {

    }
}
