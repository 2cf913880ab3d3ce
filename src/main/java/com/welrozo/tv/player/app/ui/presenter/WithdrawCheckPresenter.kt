/*
 * Fetches the stored user's withdrawal information and shows it in the attached WithdrawView.
 * fetchWithdrawInfo posts the user id from preferences and passes the result, possibly null, to
 * showWithdraw. attachView must have run first with a WithdrawView, because its non-null cast
 * throws for any other view.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.WithdrawBean
import com.welrozo.tv.player.app.ui.view.WithdrawView
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.dorrivex.baselibrary.io.SpHelper
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback

class WithdrawCheckPresenter : com.dorrivex.baselibrary.base.BasePresenter {
    private var view: WithdrawView? = null

    override fun attachView(baseView: com.dorrivex.baselibrary.base.BaseView) {
        view = baseView as WithdrawView
    }

    override fun detachView() {}

    fun fetchWithdrawInfo() {
        val params = HashMap<String, Any?>()
        // 0 is passed as the default when no user id has been stored.
        params["userId"] = SpHelper.get("user_id", 0)
        ApiManager.getService().checkWithdraw(JsonBodyFactory.createJsonRequestBody(params))
                .compose(NetworkTransformer<WithdrawBean>(view))
                .subscribe(object : RxCallback<WithdrawBean?>() {
                    override fun onSuccess(bean: WithdrawBean?) {
                        view?.showWithdraw(bean)
                    }
                })
    }
}
