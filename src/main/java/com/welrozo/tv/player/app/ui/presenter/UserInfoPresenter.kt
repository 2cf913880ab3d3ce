/*
 * Edits the signed-in user's profile and avatar, and ends each edit with a fresh user fetch. An
 * avatar change runs as a chain: the file is uploaded as multipart, the returned url goes to the
 * avatar edit call, that call's response is cached under avatar_url, and the user is reloaded.
 * updateProfile skips the upload but joins the same tail. The view's onSuccess fires only after
 * loadUserInfo has saved the new user into UserSession, so the session already holds the updated
 * data when the view hears of success.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.LiveUserBean
import com.welrozo.tv.player.app.ui.view.ActionSuccessView
import com.welrozo.tv.player.app.utils.UserSession
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.io.SpHelper
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class UserInfoPresenter : BasePresenter {

    private var view: ActionSuccessView? = null

    fun uploadAvatar(filePath: String?) {
        // filePath must not be null, since java.io.File rejects a null path with a
        // NullPointerException.
        val file = File(filePath)
        val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val body = MultipartBody.Part.createFormData("file", file.name, requestBody)
        ApiManager.getService().uploadFile(body)
            .compose(NetworkTransformer(view))
            .subscribe(object : RxCallback<String>() {
                override fun onSuccess(url: String?) {
                    // A null url from the upload becomes an empty string, so the edit call still
                    // runs.
                    updateAvatarUrl(url ?: "")
                }
            })
    }

    private fun updateAvatarUrl(url: String) {
        val params = HashMap<String, Any>()
        params["avatarUrl"] = url
        ApiManager.getService()
            .editUserAvatar(JsonBodyFactory.createJsonRequestBody(params))
            .compose(NetworkTransformer(view, false))
            .subscribe(object : RxCallback<String>() {
                override fun onSuccess(any: String?) {
                    // The cached value is the edit call's response string, not the url that was
                    // passed in.
                    SpHelper.put("avatar_url", any)
                    loadUserInfo()
                }
            })
    }

    fun updateProfile(nickName: String, sex: Int, birthday: String) {
        val params = HashMap<String, Any>()
        // description is always sent as an empty string.
        params["description"] = ""
        params["nickName"] = nickName
        params["sex"] = sex
        params["birthday"] = birthday
        ApiManager.getService()
            .editUserInfo(JsonBodyFactory.createJsonRequestBody(params))
            .compose(NetworkTransformer(view, false))
            .subscribe(object : RxCallback<String>() {
                override fun onSuccess(any: String?) {
                    loadUserInfo()
                }
            })
    }

    private fun loadUserInfo() {
        ApiManager.getService()
            .getUserInfo()
            .compose(NetworkTransformer(view, false))
            .subscribe(object : RxCallback<LiveUserBean>() {
                override fun onSuccess(user: LiveUserBean?) {
                    UserSession.saveLoginUser(user)
                    view?.onSuccess()
                }
            })
    }

    override fun attachView(baseView: BaseView) {
        view = baseView as ActionSuccessView?
    }

    override fun detachView() {}
}
