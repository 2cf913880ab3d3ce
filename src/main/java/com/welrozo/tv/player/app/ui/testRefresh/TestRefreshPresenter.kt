package com.welrozo.tv.player.app.ui.testRefresh

import com.welrozo.tv.player.app.bean.ImageBean
import com.welrozo.tv.player.app.network.NetworkTransformer
import com.welrozo.tv.player.app.network.RetrofitClient
import com.dorrivex.baselibrary.base.ViewDelegate
import io.reactivex.rxjava3.core.Observable

class TestRefreshPresenter : ViewDelegate() {

    fun fetchPage(page: Int, pageSize: Int): Observable<List<ImageBean>> {
        return RetrofitClient.retrofitService.getImagePage(page, pageSize)
                .compose(NetworkTransformer(this))
    }
}
