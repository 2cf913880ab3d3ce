package com.welrozo.tv.player.app.ui.testMvp

import com.welrozo.tv.player.app.bean.ImageBean
import com.welrozo.tv.player.app.network.RetrofitClient
import com.dorrivex.baselibrary.base.ViewDelegate
import com.dorrivex.baselibrary.network.NetworkTransformer
import io.reactivex.rxjava3.core.Observable

class TestMvpPresenter : ViewDelegate() {

    fun fetchImages(): Observable<List<ImageBean>> {
        return RetrofitClient.retrofitService.getImages("http://api.media-host.example/excuse/")
                .compose(NetworkTransformer(this))

    }
}
