/*
 * Supplies paged image data for the refresh test screen: fetchPage forwards the page number and
 * size to listAdvert and composes the result with NetworkTransformer bound to this presenter.
 */
package com.welrozo.tv.player.app.ui.testRefresh

import com.welrozo.tv.player.app.bean.ImageBean
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.welrozo.tv.player.app.api.ApiManager
import com.dorrivex.baselibrary.base.ViewDelegate
import io.reactivex.rxjava3.core.Observable

class TestRefreshPresenter : ViewDelegate() {

    fun fetchPage(page: Int, pageSize: Int): Observable<List<ImageBean>> {
        return ApiManager.getService().listAdvert(page, pageSize)
                .compose(NetworkTransformer(this))
    }
}
