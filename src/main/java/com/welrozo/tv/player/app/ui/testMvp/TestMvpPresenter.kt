package com.welrozo.tv.player.app.ui.testMvp

import com.welrozo.tv.player.app.bean.ImageBean
import com.welrozo.tv.player.app.api.ApiManager
import com.dorrivex.baselibrary.base.ViewDelegate
import com.dorrivex.baselibrary.network.NetworkTransformer
import f.a.a.b.e_2

class TestMvpPresenter : ViewDelegate() {

    fun fetchImages(): e_2<List<ImageBean>> {
        return ApiManager.getService().getImageListByUrl("http://api.media-host.example/excuse/")
                .compose(NetworkTransformer(this))

    }
}
