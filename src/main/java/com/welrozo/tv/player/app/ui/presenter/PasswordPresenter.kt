/*
 * Sends a new login password for a SettingPasswordView and tells the view once the server accepts
 * it. The attached view must implement SettingPasswordView, and the request runs without a loading
 * indicator.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.ui.view.SettingPasswordView
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback
import java.util.HashMap

class PasswordPresenter : BasePresenter {

    private var view: SettingPasswordView? = null

    override fun attachView(view: BaseView) {
        this.view = view as SettingPasswordView?
    }

    override fun detachView() {
    }

    fun verifyPassword(inputPassword: String) {

        val params = HashMap<String, Any>()
        // The raw input goes into the JSON body under pwd with no check here, and the view hears
        // back only on success.
        params["pwd"] = inputPassword
        ApiManager.getService().setLoginPassword(JsonBodyFactory.createJsonRequestBody(params))
                .compose(NetworkTransformer(view, false))
                .subscribe(object : RxCallback<String>() {

                    override fun onSuccess(t: String?) {

                        view?.onPasswordSet()
                    }
                })
    }
}
