/*
 * Rebinds the account to a new phone number through a chain of server calls. sendNewPhoneSms
 * requests a code for the number. verifyNewPhone submits that code with the phone, and only its
 * success triggers bindNewPhone, which logs in by SMS with the same pair. The returned token is
 * stored before saveUserInfo fetches the profile. BindNewPhoneCallback then saves that profile
 * with the phone and tells the view the binding is done. Every step reads the view set by
 * attachView, so attachView must run before any request.
 */
package com.welrozo.tv.player.app.ui.presenter

import android.util.Log
import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.LiveUserBean
import com.welrozo.tv.player.app.ui.view.BindNewPhoneView
import com.welrozo.tv.player.app.utils.UserSession
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.io.SpHelper
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback

class AccountBindNewPhonePresenter : BasePresenter {

    /**
     * Null until attachView runs; callbacks reach it with a safe call, so with no view they skip
     * the notification.
     */
    private var view: BindNewPhoneView? = null

    fun verifyNewPhone(smsCode: String, phone: String) {
        val params = HashMap<String, Any>()
        params["smsCode"] = smsCode
        params["phone"] = phone
        ApiManager.getService()
            .updatePhoneByApp(JsonBodyFactory.createJsonRequestBody(params))
            .compose(NetworkTransformer(view))
            .subscribe(object : RxCallback<String>() {
                override fun onSuccess(any: String?) {
                    // The argument order flips here: bindNewPhone takes the phone first, then the
                    // code.
                    bindNewPhone(phone, smsCode)
                }
            })
    }

    fun sendNewPhoneSms(phone: String) {
        Log.e("sms", "smsAccount")
        val params = HashMap<String, Any>()
        params["phone"] = phone
        ApiManager.getService()
            .sendSms(JsonBodyFactory.createJsonRequestBody(params))
            .compose(NetworkTransformer(view, false))
            .subscribe(SendSmsCallback())
    }

    /**
     * Success is ignored, so the view gets no callback when the code is sent.
     */
    private class SendSmsCallback : RxCallback<String>() {
        override fun onSuccess(any: String?) {}
    }

    fun bindNewPhone(phone: String, smsCode: String) {
        val params = HashMap<String, Any>()
        // Falls back to 0 when no channel id is stored.
        params["channelId"] = SpHelper.get("channel_id", 0)
        params["nickName"] = ""
        params["smsCode"] = smsCode
        params["phone"] = phone
        params["userAvatar"] = ""
        ApiManager.getService()
            .loginBySms(JsonBodyFactory.createJsonRequestBody(params))
            .compose(NetworkTransformer(view))
            .subscribe(object : RxCallback<String>() {
                override fun onSuccess(token: String?) {
                    // saveUserInfo runs only after a successful login, and only once the token has
                    // been stored.
                    UserSession.saveToken(token)
                    saveUserInfo(phone)
                }
            })
    }

    private fun saveUserInfo(phone: String) {
        ApiManager.getService()
            .getUserInfo()
            .compose(NetworkTransformer(view))
            .subscribe(BindNewPhoneCallback(phone, this))
    }

    /**
     * The presenter is held so the callback can reach its private view, and the phone is carried
     * so it can be stored with the fetched user.
     */
    private class BindNewPhoneCallback(
        private val phone: String,
        private val presenter: AccountBindNewPhonePresenter
    ) : RxCallback<LiveUserBean>() {
        override fun onSuccess(user: LiveUserBean?) {
            UserSession.saveLoginUserWithPhone(user, phone)
            presenter.view?.onPhoneBound()
        }
    }

    override fun attachView(baseView: BaseView) {
        // Throws ClassCastException if the view is not a BindNewPhoneView.
        this.view = baseView as BindNewPhoneView
    }

    override fun detachView() {}
}
