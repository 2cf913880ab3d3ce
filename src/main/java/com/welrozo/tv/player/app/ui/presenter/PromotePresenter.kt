/*
 * Backs the promotion screen by sending stored user data to the server and pushing the results
 * into the view. The balance lookup, code exchange and status check each post the user id read
 * from SpHelper. The share report instead posts the channel and share code and lets
 * UserBeanCallback save the returned user. That save updates the stored user id that the other
 * calls read.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.ui.view.PromoteView
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.io.SpHelper
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback

class PromotePresenter : BasePresenter {

    private var view: PromoteView? = null

    override fun detachView() {

    }

    override fun attachView(view: BaseView) {
        this.view = view as PromoteView?
    }

    fun loadBalance() {
        val requestParam = HashMap<String, Any?>()
        // The id comes from the value UserBeanCallback stores under user_id, and 0 is the fallback
        // passed to the read.
        val userId = SpHelper.get("user_id", 0)
        requestParam["userId"] = userId
        ApiManager.getService().getMyPromote(JsonBodyFactory.createJsonRequestBody(requestParam)).compose(NetworkTransformer(view)).subscribe(object : RxCallback<Int>() {
            override fun onSuccess(t: Int?) {
                view?.setCount(t)
            }
        })
    }


    fun exchangeCode(code: String) {
        val requestParam = HashMap<String, Any?>()
        val userId = SpHelper.get("user_id", 0)
        requestParam["userId"] = userId
        requestParam["exchangeCode"] = code
        ApiManager.getService().exchangeCode(JsonBodyFactory.createJsonRequestBody(requestParam)).compose(NetworkTransformer(view)).subscribe(object : RxCallback<Boolean>() {
            override fun onSuccess(t: Boolean?) {
                // The Boolean result is ignored, so any successful response resets the view state.
                view?.resetState()
            }
        })
    }

    fun reportShare() {
        val requestParam = HashMap<String, Any?>()
        requestParam["channel"] = SpHelper.get("channel_id", 0)
        requestParam["code"] = SpHelper.get("share_code", "")
        // This is posted to the login endpoint, and the response goes to UserBeanCallback rather
        // than to this view.
        ApiManager.getService().login(JsonBodyFactory.createJsonRequestBody(requestParam)).compose(NetworkTransformer(view)).subscribe(UserBeanCallback())
    }

    fun checkSignStatus() {
        val requestParam = HashMap<String, Any?>()
        val userId = SpHelper.get("user_id", 0)
        requestParam["userId"] = userId
        ApiManager.getService().exchange(JsonBodyFactory.createJsonRequestBody(requestParam)).compose(NetworkTransformer(view)).subscribe(object : RxCallback<Boolean>() {
            override fun onSuccess(t: Boolean?) {
                view?.setEnabledState(t)
            }
        })

    }
}
