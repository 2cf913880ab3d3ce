/*
 * Submits a withdrawal request and reports the server's answer. submitWithdraw reads the stored
 * user id and sends it with the amount and bank details through the getWithdrawInfo endpoint. On
 * success it shows the response message and then notifies the view.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.WithdrawInfoBean
import com.welrozo.tv.player.app.ui.view.WithdrawInfoView
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.io.SpHelper
import com.dorrivex.baselibrary.io.ToastUtils
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback

class WithdrawPresenter : BasePresenter {

    private var view: WithdrawInfoView? = null

    fun submitWithdraw(amount: Int, bankName: String, accountName: String, accountNo: String) {
        // Defaults to 0 when no user id is stored, and 0 is then sent as the userId.
        val userId = SpHelper.get("user_id", 0)
        val params = HashMap<String, Any>()
        params["userId"] = userId
        params["amount"] = amount
        params["bankName"] = bankName
        // The account holder name and number are sent under the keys cardName and cardNo.
        params["cardName"] = accountName
        params["cardNo"] = accountNo
        ApiManager.getService()
            .getWithdrawInfo(JsonBodyFactory.createJsonRequestBody(params))
            .compose(NetworkTransformer(view))
            .subscribe(object : RxCallback<WithdrawInfoBean>() {
                override fun onSuccess(obj: WithdrawInfoBean?) {
                    // The toast is shown before the view is notified; with a null bean, msg is
                    // null too.
                    ToastUtils.show(obj?.msg)
                    view?.onWithdrawSubmitted()
                }
            })
    }

    override fun attachView(baseView: BaseView) {
        // Throws ClassCastException if the view is not a WithdrawInfoView.
        this.view = baseView as WithdrawInfoView
    }

    override fun detachView() {}
}
