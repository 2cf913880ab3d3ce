/*
 * Fetches the withdrawal records for the stored user and passes them unchanged to the attached
 * list view. The user id is read through SpHelper on every call, so a newly stored id applies from
 * the next fetch onward. attachView must come first, or the result is dropped.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.WithdrawListBean
import com.welrozo.tv.player.app.ui.view.WithdrawListView
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.io.SpHelper
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback

class WithdrawRecordPresenter : BasePresenter {

    private var view: WithdrawListView? = null

    override fun attachView(baseView: BaseView) {
        view = baseView as WithdrawListView
    }

    override fun detachView() {}

    fun fetchWithdrawRecords() {
        val params = HashMap<String?, Any?>()
        // If no user_id is stored, this falls back to 0 and still sends the request.
        params["userId"] = SpHelper.get("user_id", 0)
        ApiManager.getService().getWithdrawList(JsonBodyFactory.createJsonRequestBody(params))
                .compose(NetworkTransformer<List<WithdrawListBean>>(view))
                .subscribe(object : RxCallback<List<WithdrawListBean>?>() {
                    override fun onSuccess(result: List<WithdrawListBean>?) {
                        // The list goes to the view as received, including null.
                        view?.showWithdrawList(result)
                    }
                })
    }

}
