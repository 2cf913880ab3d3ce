/*
 * Logs a user in with phone, SMS code, nickname and avatar, then loads that user's profile, and
 * separately uploads an avatar image. A successful login saves the returned string as the token
 * and only then starts the profile request. Once the profile succeeds, the profile and the phone
 * are stored and the view is told the login succeeded. The view comes from attachView and is
 * handed to every NetworkTransformer. When logView is set, it collects a text trace of the login
 * request and any login error.
 */
package com.welrozo.tv.player.app.ui.presenter

import android.widget.TextView
import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.LiveUserBean
import com.welrozo.tv.player.app.ui.view.NickNameLoginView
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.welrozo.tv.player.app.utils.UserSession
import com.kongzue.dialog.v3.TipDialog
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback
import com.dorrivex.baselibrary.io.SpHelper
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.util.ArrayList
import java.util.HashMap

class NickNameLoginPresenter : BasePresenter {

    /**
     * Stays null until attachView runs, and the safe calls then skip every view update.
     */
    private var view: NickNameLoginView? = null
    private var logView: TextView? = null

    private val list = ArrayList<String>()

    override fun attachView(baseView: BaseView) {
        // The cast throws ClassCastException if the attached view does not implement
        // NickNameLoginView.
        view = baseView as NickNameLoginView?
    }

    fun login(phone: String, nickName: String, smsCode: String, userAvatar: String) {

        val map = HashMap<String, Any>()

        // The channel id comes from shared preferences and falls back to 0 when none is stored.
        map["channelId"] = SpHelper.get("channel_id", 0)
        map["nickName"] = nickName
        map["smsCode"] = smsCode
        map["phone"] = phone
        map["userAvatar"] = userAvatar

        // Appends the request details to the debug log view, if one is set
        logView?.text =
            logView?.text.toString() + "\n" +
                    "请求login地址" + SpHelper.get("host_url", "http://api.livehost.example/excuse/") as String + "capi/user/login" + "\n" +
                    "请求login参数" + map.toString() + " "
        ApiManager.getService().loginBySms(JsonBodyFactory.createJsonRequestBody(map))
            .compose(NetworkTransformer(view))
            .subscribe(object : RxCallback<String>() {
                override fun onSuccess(t: String?) {
                    // The response string is stored as the token before the profile request is
                    // made.
                    UserSession.saveToken(t)
                    fetchLiveUser(phone)
                }

                // On a failed login the profile request never runs, and any open tip dialog is
                // closed after the base error handling.
                override fun onError(t: Throwable) {
                    logView?.text =
                        logView?.text.toString() + "\n" +
                                "请求login失败" + t.message
                    super.onError(t)
                    TipDialog.dismiss()
                }
            })
    }

    /**
     * The phone is carried through so it can be stored with the profile, because onLoginSuccess
     * fires only after both requests succeed.
     */
    private fun fetchLiveUser(phone: String?) {


        ApiManager.getService().getUserInfo()
            .compose(NetworkTransformer(view))
            .subscribe(object : RxCallback<LiveUserBean>() {
                override fun onSuccess(t: LiveUserBean?) {
                    UserSession.saveLoginUserWithPhone(t, phone)
                    view?.onLoginSuccess()
                }
            })
    }

    /**
     * The parameter s is a local file path, and the whole file is sent as a multipart part.
     */
    fun uploadAvatar(s: String?) {

        val file = File(s)

        val requestBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val part =
            MultipartBody.Part.createFormData("file", file.name, requestBody)
        ApiManager.getService()
            .uploadFile(part)
            .compose(NetworkTransformer(view))
            .subscribe(object : RxCallback<String>() {
                override fun onSuccess(t: String?) {
                    // The server returns a path, which is appended to the avatar base URL stored
                    // in preferences to build the address shown.
                    view?.showAvatar(SpHelper.get("avatar_url", "") as String + t)
                }
            })
    }

    /**
     * Only the log view is cleared here, so the view reference stays set for callbacks that finish
     * later.
     */
    override fun detachView() {
        logView = null
    }
}
