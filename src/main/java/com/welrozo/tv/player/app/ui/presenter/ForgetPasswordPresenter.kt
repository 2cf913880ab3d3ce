/*
 * Drives password recovery. One call asks the server to send an SMS code to a phone. A second call
 * posts the phone, code and new password together and notifies the view only when the reset
 * succeeds. Both requests are built as JSON maps and run through a NetworkTransformer built with
 * the view, so attachView should run first.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.ui.view.ForgetPasswordView
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback

class ForgetPasswordPresenter : BasePresenter {

    private var view: ForgetPasswordView? = null

    override fun detachView() {

    }

    override fun attachView(view: BaseView) {
        // The cast throws ClassCastException unless the view implements ForgetPasswordView.
        this.view = view as ForgetPasswordView?
    }

    fun sendSmsCode(phone: String) {
        val requestParam = HashMap<String, Any?>()
        requestParam["phone"] = phone
        ApiManager.getService().sendSms(JsonBodyFactory.createJsonRequestBody(requestParam)).compose(NetworkTransformer(view, showLoading = false)).subscribe(SmsCodeCallback())
    }

    fun resetPassword(phone: String, smsCode: String, password: String) {
        val requestParam = HashMap<String, Any?>()
        requestParam["phone"] = phone
        requestParam["smsCode"] = smsCode
        requestParam["password"] = password
        ApiManager.getService().forgotPassword(JsonBodyFactory.createJsonRequestBody(requestParam)).compose(NetworkTransformer(view, showLoading = false)).subscribe(object : RxCallback<String>() {
            // Only success reaches the view, and the returned string is ignored.
            override fun onSuccess(user: String?) {
                view?.onPasswordReset()
            }
        })
    }
}
