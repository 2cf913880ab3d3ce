/*
 * Handles sign-in for a phone user, either by SMS code or by account and password. Both login
 * calls post their fields and store the returned token through UserSession. They then call
 * requestUserInfo, which fetches the profile, saves it together with the phone number and finally
 * calls onLoginSuccess. The view therefore hears of success only after both requests succeed. On a
 * login failure the tip dialog is dismissed, and one specific server message switches the view to
 * asking for a nickname. sendSmsCode ignores its reply.
 */
package com.welrozo.tv.player.app.ui.presenter

import android.util.Log
import android.widget.TextView
import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.LiveUserBean
import com.welrozo.tv.player.app.ui.view.PhoneLoginView
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.welrozo.tv.player.app.utils.UserSession
import com.kongzue.dialog.v3.TipDialog
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.io.SpHelper
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback

class PhoneLoginPresenter : BasePresenter {
    private var view: PhoneLoginView? = null
    /**
     * Optional debug text. When it is non-null, each login attempt appends the request address and
     * parameters, and each failure appends the error message. detachView nulls it.
     */
    private var logView: TextView? = null

    override fun attachView(view: BaseView) {
        this.view = view as PhoneLoginView?
    }
    private val views = ArrayList<String>()
    override fun detachView() {
        logView = null

    }

    /**
     * 加载用户信息并与手机号一起保存
     */
    private fun requestUserInfo(phone: String) {
        // Called only from the login success callbacks, after saveToken. The phone is passed in
        // because the profile is stored alongside it.
        ApiManager.getService()?.getUserInfo()!!
            .compose(NetworkTransformer(view))
            .subscribe(object : RxCallback<LiveUserBean?>() {
                override fun onSuccess(user: LiveUserBean?) {
                    UserSession.saveLoginUserWithPhone(user, phone)
                    view?.onLoginSuccess()
                }
            })
    }
    /**
     * 发送短信验证码
     * @param phone 手机号
     */
    fun sendSmsCode(phone: String) {
        Log.e("sms", "login")
        val params = HashMap<String, Any>()
        params["phone"] = phone
        val sign = JsonBodyFactory.createJsonRequestBody(params)
        ApiManager.getService()?.sendSms(sign)!!
            .compose(NetworkTransformer(view, false))
            .subscribe(object : RxCallback<String?>() {
                // Success is ignored: the view gets no callback when the code has been sent.
                override fun onSuccess(data: String?) {}
            })
    }

    fun loginBySms(phone: String, nickName: String, smsCode: String, userAvatar: String) {
        val params = HashMap<String, Any>()
        params["smsCode"] = smsCode
        params["phone"] = phone
        params["nickName"] = nickName
        params["userAvatar"] = userAvatar
        // The logged address is the stored host_url, or a default when none is stored, followed by
        // the login path. The params are printed through HashMap.toString.
        if (logView != null) logView?.text = "${logView?.text}\n请求login地址${SpHelper.get("host_url", "https://api.sportslive.example/excuse/")}capi/user/login\n请求login参数$params "
        val sign = JsonBodyFactory.createJsonRequestBody(params)
        ApiManager.getService()?.loginBySms(sign)!!
            .compose(NetworkTransformer(view))
            .subscribe(object : RxCallback<String?>() {
                // The token is saved before requestUserInfo. If that second request fails, the
                // token stays saved but onLoginSuccess is never called.
                override fun onSuccess(token: String?) {
                    UserSession.saveToken(token)
                    requestUserInfo(phone)
                }

                override fun onError(t: Throwable) {
                    if (logView != null) logView?.text = "${logView?.text}\n请求login失败${t.message}"
                    // The base RxCallback handling runs before the dialog is dismissed.
                    super.onError(t)
                    TipDialog.dismiss()
                    // This is an exact comparison with the error message. Any other text only
                    // dismisses the dialog.
                    if (t.message == "请输入昵称") {
                        view?.onNickNameRequired()
                    }
                }

            })
    }

    fun login(phone: String, password: String) {
        val params = HashMap<String, Any>()
        // The phone number is sent as the account field, and the same phone is later stored with
        // the fetched user.
        params["account"] = phone
        params["password"] = password
        if (logView != null) logView?.text = "${logView?.text}\n请求login地址${SpHelper.get("host_url", "https://api.sportslive.example/excuse/")}capi/user/login\n请求login参数$params "
        val sign = JsonBodyFactory.createJsonRequestBody(params)
        // Shares its success and error handling with loginBySms, differing only in the endpoint
        // and fields.
        ApiManager.getService()?.loginByAccount(sign)!!
            .compose(NetworkTransformer(view))
            .subscribe(object : RxCallback<String?>() {
                override fun onSuccess(token: String?) {
                    UserSession.saveToken(token)
                    requestUserInfo(phone)
                }

                override fun onError(t: Throwable) {
                    if (logView != null) logView?.text = "${logView?.text}\n请求login失败${t.message}"

                    super.onError(t)
                    TipDialog.dismiss()
                    if (t.message == "请输入昵称") {
                        view?.onNickNameRequired()
                    }
                }

            })
    }
}
