/*
 * Saves edited profile fields and then reloads the logged-in user so the stored session matches
 * the server. updateProfile sends the nickname, sex and birthday with an empty description. Only
 * on success does fetchLiveUser call getUserInfo, save the result through UserSession and notify
 * the ActionSuccessView. The view hears of success only after both requests have succeeded.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.LiveUserBean
import com.welrozo.tv.player.app.ui.view.ActionSuccessView
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.welrozo.tv.player.app.utils.UserSession
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback

class ProfilePresenter : BasePresenter {
    private var view: ActionSuccessView? = null

    override fun attachView(baseView: BaseView) {
        view = baseView as ActionSuccessView?
    }

    override fun detachView() {}

    fun updateProfile(nickName: String, gender: Int, birthday: String) {
        val params = HashMap<String?, Any?>()
        // description is always sent as an empty string rather than being left out of the body.
        params["description"] = ""
        params["nickName"] = nickName
        params["sex"] = gender
        params["birthday"] = birthday
        ApiManager.getService().editUserInfo(JsonBodyFactory.createJsonRequestBody(params))
                .compose(NetworkTransformer<String>(view, false))
                .subscribe(object : RxCallback<String?>() {
                    override fun onSuccess(result: String?) {
                        fetchLiveUser()
                    }
                })
    }

    private fun fetchLiveUser() {
        ApiManager.getService().getUserInfo()
                .compose(NetworkTransformer<LiveUserBean>(view))
                .subscribe(object : RxCallback<LiveUserBean?>() {
                    override fun onSuccess(entity: LiveUserBean?) {
                        // entity is saved even when it is null, before the view is notified.
                        UserSession.saveLoginUser(entity)
                        view?.onSuccess()
                    }
                })
    }

}
