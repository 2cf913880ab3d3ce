/*
 * Requests one page of live entries of a given type and passes the list inside the response to the
 * attached LiveMatchListView. attachView must be called before loadLives, because the callback
 * reaches the view only through a null-safe call.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.LiveBean
import com.welrozo.tv.player.app.ui.view.LiveMatchListView
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback
import java.util.HashMap

class LiveListPresenter : BasePresenter {

    private var view: LiveMatchListView? = null

    override fun attachView(view: BaseView) {
        this.view = view as LiveMatchListView?
    }

    override fun detachView() {
    }

    fun loadLives(id: String, pageNum: Int) {
        val params = HashMap<String, Any>()
        params["pageNum"] = pageNum
        params["pageSize"] = 10
        // id must be a decimal integer string, or toInt throws NumberFormatException before any
        // request is made, e.g. loadLives("3", 2) sends pageNum 2, pageSize 10 and type 3.
        params["type"] = id.toInt()


        ApiManager.getService().getTopLiveList(JsonBodyFactory.createJsonRequestBody(params))
                .compose(NetworkTransformer(view))
                .subscribe(object : RxCallback<LiveBean>() {
                    override fun onSuccess(t: LiveBean?) {

                        // A null response passes null to showLives rather than an empty list.
                        view?.showLives(t?.dataList)
                    }
                })
    }
}
