/*
 * Requests one page of articles for a tag and hands the whole response object to the attached
 * NewsListView. The view is set by attachView and read through a null-safe call when the request
 * succeeds, so results that arrive before attachView are dropped.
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
import java.util.HashMap

class NewsPresenter : BasePresenter {

    private var view: NewsListView? = null

    override fun attachView(view: BaseView) {
        this.view = view as NewsListView?
    }

    override fun detachView() {
    }

    fun loadNews(id: String, pageNum: Int) {

        val params = HashMap<String, Any>().apply {
            this["pageNum"] = pageNum
            // The tag id is sent as the given string with no conversion, and pageSize is fixed at
            // 10, e.g. loadNews("7", 3) posts pageNum 3, tagId "7" and pageSize 10.
            this["tagId"] = id
            this["pageSize"] = 10

        }


        ApiManager.getService().getArticleListByTagId(JsonBodyFactory.createJsonRequestBody(params))
                .compose(NetworkTransformer(view))
                .subscribe(object : RxCallback<NewsDataBean>() {

                    override fun onSuccess(t: NewsDataBean?) {
                        // The full NewsDataBean, which may be null, is forwarded unchanged to the
                        // view.
                        view?.showNews(t)

                    }
                })
    }
}
