/*
 * Fetches the top article tag list and passes it to the attached NewsTagView. attachView casts the
 * view, so it must be a NewsTagView, and it must be attached before loadTags for the result to
 * appear. The request goes through NetworkTransformer with that view, and onSuccess forwards the
 * list, which may be null.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.NewsTagItemEntity
import com.welrozo.tv.player.app.ui.view.NewsTagView
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback

class NewsTagPresenter : BasePresenter {
    private var view: NewsTagView? = null

    override fun attachView(view: BaseView) {
        this.view = view as NewsTagView
    }

    override fun detachView() {

    }

    fun loadTags() {
        ApiManager.getService().getArticleTopTagList()
                .compose(NetworkTransformer(view))
                .subscribe(object : RxCallback<List<NewsTagItemEntity>>() {
                    override fun onSuccess(list: List<NewsTagItemEntity>?) {
                        view?.showNewsTags(list)
                    }
                })
    }
}
