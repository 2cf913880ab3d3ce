package com.welrozo.tv.player.app.ui.testRefresh

import com.welrozo.tv.player.app.bean.ImageBean
import com.welrozo.tv.player.app.network.NetworkTransformer
import com.welrozo.tv.player.app.network.RetrofitClient
import com.dorrivex.baselibrary.base.ViewDelegate
import f.a.a.b.e_2

class TestRefreshPresenter : ViewDelegate() {

    fun fetchPage(page: Int, pageSize: Int): e_2<List<ImageBean>> {
        return RetrofitClient.retrofitService.getImagePage(page, pageSize)
                .l(NetworkTransformer(this))
    }
}
