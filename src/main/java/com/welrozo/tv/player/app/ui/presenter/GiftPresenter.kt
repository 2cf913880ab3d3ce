/*
 * Fetches the gift list and, given user ids, the matching live users' info, and hands each result
 * to the attached GiftView. attachView has to run first. Until then the view is null, so the
 * success callbacks do nothing. Both requests pass the view and false to NetworkTransformer, and
 * the results reach the view only through onSuccess.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.GiftBean
import com.welrozo.tv.player.app.bean.LiveUserBean
import com.welrozo.tv.player.app.ui.view.GiftView
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback
import java.util.ArrayList
import java.util.HashMap

class GiftPresenter : BasePresenter {

    private var view: GiftView? = null

    override fun attachView(baseView: BaseView) {
        // The cast throws if baseView does not implement GiftView.
        view = baseView as GiftView?
    }

    fun loadGifts() {
        ApiManager.getService().getGiftList()
            .compose(NetworkTransformer(view, false))
            .subscribe(object : RxCallback<List<GiftBean>>() {
                override fun onSuccess(t: List<GiftBean>?) {
                    view?.showGifts(t as ArrayList<GiftBean>)
                }
            })
    }

    fun loadLiveUsers(list: ArrayList<String>) {
        val map = HashMap<String, Any>()
        // The whole id list is the value under the key userIds in the map that becomes the JSON
        // request body.
        map["userIds"] = list


        ApiManager.getService().getUserInfoByIds(JsonBodyFactory.createJsonRequestBody(map))
            .compose(NetworkTransformer(view, false))
            .subscribe(object : RxCallback<List<LiveUserBean>>() {
                override fun onSuccess(t: List<LiveUserBean>?) {
                    view?.showLiveUsers(t as ArrayList<LiveUserBean>)
                }
            })
    }

    override fun detachView() {

    }
}
