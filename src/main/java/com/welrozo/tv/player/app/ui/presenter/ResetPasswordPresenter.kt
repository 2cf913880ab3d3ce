/*
 * Handles the forgot-password flow: it sends a reset SMS to a phone number, then submits the
 * phone, SMS code and new password together. Neither request sends a user id, and both pass false
 * as the transformer's second argument. Only resetPassword reports back, through
 * onPasswordChanged, while ResetCodeCallback drops the SMS result.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.ui.view.EditPasswordView
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback

class ResetPasswordPresenter : BasePresenter {

    private var view: EditPasswordView? = null

    override fun attachView(baseView: BaseView) {
        view = baseView as EditPasswordView?
    }

    override fun detachView() {}

    fun sendResetCode(phone: String) {
        val params = HashMap<String?, Any?>()
        // The key here is phone, while LoginPresenter sends mobileNo and userId to the same
        // sendSms endpoint.
        params["phone"] = phone
        ApiManager.getService().sendSms(JsonBodyFactory.createJsonRequestBody(params))
                .compose(NetworkTransformer<String>(view, false))
                .subscribe(ResetCodeCallback())
    }

    /**
     * All three values are sent as given, with no checking in this method.
     */
    fun resetPassword(phone: String, smsCode: String, password: String) {
        val params = HashMap<String?, Any?>()
        params["phone"] = phone
        params["smsCode"] = smsCode
        params["password"] = password
        ApiManager.getService().forgotPassword(JsonBodyFactory.createJsonRequestBody(params))
                .compose(NetworkTransformer<String>(view, false))
                .subscribe(object : RxCallback<String?>() {
                    override fun onSuccess(result: String?) {
                        view?.onPasswordChanged()
                    }
                })
    }

    class ResetCodeCallback : RxCallback<String?>() {
        // Nothing to update once the code has been sent
        override fun onSuccess(result: String?) {}
    }
}
