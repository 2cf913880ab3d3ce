/*
 * Redeems an exchange code for the stored user and then reloads that user so the rest of the app
 * sees the change. exchangeCode posts the user id and the code. Only when that call succeeds does
 * it call refreshUserInfo. refreshUserInfo calls login with the stored channel and share code,
 * persists the returned UserBean and id, posts a UserRefreshEvent, and finally tells the
 * ExchangeView. attachView must run first, because view is read by both transformers and by the
 * last callback.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.UserBean
import com.welrozo.tv.player.app.data.UserRefreshEvent
import com.welrozo.tv.player.app.ui.view.ExchangeView
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.io.SpHelper
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback
import org.greenrobot.eventbus.EventBus

class ExchangePresenter : BasePresenter {
    private var view: ExchangeView? = null

    override fun attachView(baseView: BaseView) {
        view = baseView as ExchangeView?
    }

    override fun detachView() {}

    fun exchangeCode(code: String) {
        val params = HashMap<String?, Any?>()
        // The user id comes from preferences, with 0 passed as the default when no id has been
        // stored.
        params["userId"] = SpHelper.get("user_id", 0)
        params["exchangeCode"] = code
        ApiManager.getService().exchange(JsonBodyFactory.createJsonRequestBody(params))
                .compose(NetworkTransformer<Boolean>(view))
                .subscribe(object : RxCallback<Boolean?>() {
                    override fun onSuccess(result: Boolean?) {
                        refreshUserInfo()
                    }
                })
    }
     /**
      * This method is public, so a caller can reload the user without redeeming a code.
      */
     fun refreshUserInfo() {
        val params = HashMap<String, Any?>()
        params["channel"] = SpHelper.get("channel_id", 0)
        // The share code is read with an empty-string default and cast to String before it is
        // sent.
        params["code"] = SpHelper.get("share_code", "") as String
        ApiManager.getService().login(JsonBodyFactory.createJsonRequestBody(params))
                .compose(NetworkTransformer<UserBean>(view))
                .subscribe(object : RxCallback<UserBean?>() {
                    override fun onSuccess(entity: UserBean?) {
                        // A null body skips the whole block, so nothing is stored, no event is
                        // posted and the view is not told.
                        if (null != entity) {
                            SpHelper.putObject("user_bean", entity)
                            SpHelper.putInt("user_id", entity.id)
                            EventBus.getDefault().post(UserRefreshEvent())
                            view?.onExchanged()
                        }
                    }
                })
    }
}
