/*
 * Fetches the anchor list from the API service and hands it to an attached AnchorListView.
 * attachView must run before loadAnchors; until then the view field is null and the view?. call
 * delivers nothing.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.AnchorEntity
import com.welrozo.tv.player.app.ui.view.AnchorListView
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback

class AnchorListPresenter : BasePresenter {

    private var view: AnchorListView? = null

    override fun detachView() {

    }

    override fun attachView(view: BaseView) {
        // Passing a BaseView that is not an AnchorListView throws ClassCastException here.
        this.view = view as AnchorListView?
    }

    fun loadAnchors() {
        ApiManager.getService().getAnchorList().compose(NetworkTransformer(view)).subscribe(object : RxCallback<List<AnchorEntity>>() {
            override fun onSuccess(t: List<AnchorEntity>?) {
                // A null list leaves the view untouched, so no empty state is shown.
                if (null != t) {
                    view?.showAnchors(t)
                }
            }
        })
    }

}
