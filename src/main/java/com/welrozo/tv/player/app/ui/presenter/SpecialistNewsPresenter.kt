/*
 * Requests one page of articles for a tag and passes the result to the attached NewsSummaryView.
 * attachView casts the view to that type. loadNews builds a JSON request body from the page and
 * tag, sends it through NetworkTransformer, and forwards the NewsDataBean, which may be null, to
 * showNewsSummary.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.NewsDataBean
import com.welrozo.tv.player.app.ui.view.NewsSummaryView
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback

class SpecialistNewsPresenter : BasePresenter {
    private var view: NewsSummaryView? = null

    override fun attachView(view: BaseView) {
        this.view = view as NewsSummaryView
    }

    override fun detachView() {

    }

    fun loadNews(id: String, pageNum: Int) {
        // pageSize is fixed at 10, so loadNews("7", 2) sends pageNum 2, tagId "7" and pageSize 10.
        val map = hashMapOf<String, Any>(
                "pageNum" to pageNum,
                "tagId" to id,
                "pageSize" to 10
        )
        ApiManager.getService().getArticleListByTagId(JsonBodyFactory.createJsonRequestBody(map))
                .compose(NetworkTransformer(view))
                .subscribe(object : RxCallback<NewsDataBean>() {
                    override fun onSuccess(bean: NewsDataBean?) {
                        view?.showNewsSummary(bean)
                    }
                })
    }
}
