/*
 * Loads one page of news for a match and hands it to the attached NewsListView. loadNews posts the
 * match id, the page number and a fixed page size of 10, then passes the result, which may be
 * null, straight to showNews.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.NewsDataBean
import com.welrozo.tv.player.app.ui.view.NewsListView
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback

class MatchNewsPresenter : BasePresenter {
    private var view: NewsListView? = null

    override fun attachView(baseView: BaseView) {
        view = baseView as NewsListView?
    }

    override fun detachView() {}

    fun loadNews(id: String, num: Int) {
        val params = HashMap<String?, Any?>()
        // num is sent unchanged, so moving to the next page of 10 items means the caller
        // increments num by one.
        params["pageNum"] = num
        params["matchId"] = id
        params["pageSize"] = 10
        ApiManager.getService().getMatchNewsById(JsonBodyFactory.createJsonRequestBody(params))
                .compose(NetworkTransformer<NewsDataBean>(view))
                .subscribe(object : RxCallback<NewsDataBean?>() {
                    override fun onSuccess(result: NewsDataBean?) {
                        // A null result is forwarded as is, so showNews must accept null.
                        view?.showNews(result)
                    }
                })
    }

}
