/*
 * Verifies the account's current phone before it may be changed. sendBindSms requests a code for
 * the old number, and verifyBindSms submits that code alone. On success the view is told the old
 * phone is verified. Both requests pass the view set by attachView, so it must be attached first.
 */
package com.welrozo.tv.player.app.ui.presenter

import android.util.Log
import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.ui.view.AccountBindView
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback

class AccountBindPresenter : BasePresenter {

    private var view: AccountBindView? = null

    fun sendBindSms(oldPhone: String) {
        Log.e("sms", "smsAccountBind")
        val params = HashMap<String, Any>()
        params["phone"] = oldPhone
        ApiManager.getService()
            .sendSms(JsonBodyFactory.createJsonRequestBody(params))
            .compose(NetworkTransformer(view, false))
            .subscribe(BindSmsCallback())
    }

    /**
     * Success is ignored, so the view is not notified that the code was sent.
     */
    private class BindSmsCallback : RxCallback<String>() {
        override fun onSuccess(any: String?) {}
    }

    fun verifyBindSms(smsCode: String) {
        val params = HashMap<String, Any>()
        params["smsCode"] = smsCode
        // Only the code goes to the server; the phone is not sent again with it.
        ApiManager.getService()
            .updatePhoneSt(JsonBodyFactory.createJsonRequestBody(params))
            .compose(NetworkTransformer(view))
            .subscribe(object : RxCallback<String>() {
                override fun onSuccess(any: String?) {
                    view?.onOldPhoneVerified()
                }
            })
    }

    override fun attachView(baseView: BaseView) {
        // Throws ClassCastException if the view is not an AccountBindView.
        view = baseView as AccountBindView
    }

    override fun detachView() {}
}
