/*
 * Fetches one page of the current user's recharge records. loadWalletDetails reads the stored user
 * id, posts it with the page number and a fixed page size, and passes the response's dataList to
 * the attached WalletDetailView.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.WalletDetailBean
import com.welrozo.tv.player.app.ui.view.WalletDetailView
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.io.SpHelper
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback

class WalletDetailPresenter : BasePresenter {

    private var view: WalletDetailView? = null

    fun loadWalletDetails(page: Int) {
        // 0 is the fallback passed to SpHelper for when no user_id has been stored.
        val userId = SpHelper.get("user_id", 0)
        val params = HashMap<String, Any>()
        params["userId"] = userId
        params["pageNo"] = page
        // The page size is fixed, so loadWalletDetails(3) sends {userId, pageNo: 3, pageSize: 10}.
        params["pageSize"] = 10
        ApiManager.getService()
            .getRechargeFlow(JsonBodyFactory.createJsonRequestBody(params))
            .compose(NetworkTransformer(view))
            .subscribe(object : RxCallback<WalletDetailBean>() {
                override fun onSuccess(entity: WalletDetailBean?) {
                    // A null response gives the view a null list instead of skipping the call.
                    view?.showWalletDetails(entity?.dataList)
                }
            })
    }

    override fun attachView(baseView: BaseView) {
        view = baseView as WalletDetailView
    }

    override fun detachView() {}
}
