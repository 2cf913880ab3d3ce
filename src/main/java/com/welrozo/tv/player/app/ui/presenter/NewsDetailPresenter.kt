/*
 * Loads an article by id and toggles its like state, reporting the results to an attached
 * NewsDetailView. Both requests post a JSON body that holds only the article id.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.NewDetailEntity
import com.welrozo.tv.player.app.ui.view.NewsDetailView
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback

class NewsDetailPresenter : BasePresenter {

    private var view: NewsDetailView? = null

    override fun detachView() {

    }

    override fun attachView(view: BaseView) {
        // The cast is to a non-nullable type, so a view of any other type throws
        // ClassCastException.
        this.view = view as NewsDetailView
    }

    fun loadNewsDetail(id: String) {
        ApiManager.getService().getArticleInfoById(JsonBodyFactory.createJsonRequestBody(HashMap<String, Any?>().apply { this["id"] = id })).compose(NetworkTransformer(view)).subscribe(object : RxCallback<NewDetailEntity>() {
            override fun onSuccess(t: NewDetailEntity?) {
                view?.onDetail(t)
            }
        })
    }

    fun toggleLike(id: String, liked: Boolean) {
        // Liking and unliking use the same likeArticle call; only the reported state differs.
        ApiManager.getService().likeArticle(JsonBodyFactory.createJsonRequestBody(HashMap<String, Any?>().apply { this["id"] = id })).compose(NetworkTransformer(view, showLoading = false)).subscribe(object : RxCallback<String>() {
            override fun onSuccess(data: String?) {
                // Reports the flipped state: liked true gives onClickSuccess(false).
                view?.onClickSuccess(!liked)
            }
        })
    }

}
