/*
 * Serves a WithdrawActionView from stored preferences and one server call. copyShareLink hands the
 * view the saved share link, and requestWithdraw posts the stored user id and passes the returned
 * WithdrawBean back to the view.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.WithdrawBean
import com.welrozo.tv.player.app.ui.view.WithdrawActionView
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.io.SpHelper
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback
import java.util.HashMap

class SharePresenter : BasePresenter {

    private var view: WithdrawActionView? = null

    override fun attachView(view: BaseView) {
        this.view = view as WithdrawActionView?
    }

    override fun detachView() {
    }

    fun copyShareLink() {

        // An empty string reaches the view when no share link is stored.
        view?.copyShareLink(SpHelper["share_link", ""])
    }

    fun requestWithdraw() {

        ApiManager.getService().checkWithdraw(JsonBodyFactory.createJsonRequestBody(HashMap<String, Any>().apply {
            // User id 0 is sent when none is stored.
            put("userId", SpHelper["user_id", 0])
        }))
                .compose(NetworkTransformer(view))
                .subscribe(object : RxCallback<WithdrawBean>() {

                    override fun onSuccess(t: WithdrawBean?) {

                        view?.showWithdraw(t)
                    }

                })
    }

}
