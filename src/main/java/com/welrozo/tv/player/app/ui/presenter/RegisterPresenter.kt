/*
 * Registers a new account and signs it in. register posts the nickname, SMS code, phone, password
 * and agent code, then stores the returned token through UserSession. requestUserInfo then fetches
 * the profile, saves it with the phone and calls onRegistered. sendSmsCode requests a verification
 * code and ignores the reply.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.LiveUserBean
import com.welrozo.tv.player.app.ui.view.RegisterView
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.welrozo.tv.player.app.utils.UserSession
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback

class RegisterPresenter : BasePresenter {
    private var view: RegisterView? = null

    override fun attachView(view: BaseView) {
        this.view = view as RegisterView?
    }

    override fun detachView() {

    }

    /**
     * 加载用户信息并与手机号一起保存，然后通知视图
     * @param phone 手机号
     */
    private fun requestUserInfo(phone: String) {
        // Called only from register's success callback, after saveToken. So onRegistered means
        // both registration and profile loading succeeded.
        ApiManager.getService()?.getUserInfo()!!
            .compose(NetworkTransformer(view))
            .subscribe(object : RxCallback<LiveUserBean?>() {
                override fun onSuccess(user: LiveUserBean?) {
                    UserSession.saveLoginUserWithPhone(user, phone)
                    view?.onRegistered()
                }
            })
    }

    /**
     * 发送短信验证码
     * @param phone 手机号
     */
    fun sendSmsCode(phone: String) {
        val params = HashMap<String, Any>()
        params["phone"] = phone
        val sign = JsonBodyFactory.createJsonRequestBody(params)
        ApiManager.getService()?.sendSms(sign)!!
            .compose(NetworkTransformer(view, false))
            .subscribe(object : RxCallback<String?>() {
                // An empty handler: a successful send notifies nothing.
                override fun onSuccess(data: String?) {}
            })
    }

    /**
     * 注册账号
     * @param phone 手机号
     * @param nickName 昵称
     * @param smsCode 短信验证码
     * @param password 密码
     * @param agentCode 代理码
     */
    fun register(phone: String, nickName: String, smsCode: String, password: String, agentCode: String) {
        val params = HashMap<String, Any>()
        params["nickName"] = nickName
        params["smsCode"] = smsCode
        params["phone"] = phone
        params["password"] = password
        // Every field is sent as given, and nothing here checks for empty values.
        params["agentCode"] = agentCode
        val sign = JsonBodyFactory.createJsonRequestBody(params)
        ApiManager.getService()?.registerOnly(sign)!!
            .compose(NetworkTransformer(view))
            .subscribe(object : RxCallback<String?>() {
                // There is no onError override, so failures go only to RxCallback's default
                // handling. The login presenter also dismisses a tip dialog on failure.
                override fun onSuccess(token: String?) {
                    UserSession.saveToken(token)
                    requestUserInfo(phone)
                }
            })
    }
}
