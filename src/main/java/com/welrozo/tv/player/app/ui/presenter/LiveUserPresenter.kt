/*
 * Fetches the current user's info and stores it in UserSession, then asks the attached ReloadView
 * to refresh. After that it fires a login request whose result goes to UserBeanCallback.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.LiveUserBean
import com.welrozo.tv.player.app.ui.view.ReloadView
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.welrozo.tv.player.app.utils.UserSession
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback

class LiveUserPresenter : BasePresenter {

    private var view: ReloadView? = null

    override fun detachView() {
    }

    override fun attachView(view: BaseView) {
        this.view = view as ReloadView?
    }

    fun loadLiveUser() {
        ApiManager.getService().getUserInfo().compose(NetworkTransformer(view)).subscribe(object : RxCallback<LiveUserBean>() {
            override fun onSuccess(liveUser: LiveUserBean?) {
                // Saving runs before reloadData, so anything the reload reads from UserSession
                // already sees the new user. A null response is passed to saveLoginUser as well.
                UserSession.saveLoginUser(liveUser)
                view?.reloadData()
                // The login call is chained inside the success path with an empty JSON body, so it
                // runs only after the user info has arrived.
                ApiManager.getService().login(JsonBodyFactory.createJsonRequestBody(HashMap<String, Any>())).compose(NetworkTransformer(view)).subscribe(UserBeanCallback())
            }
        })
    }

}
