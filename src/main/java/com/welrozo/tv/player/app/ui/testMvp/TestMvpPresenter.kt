/*
 * Fetches the image list for the MVP test screen from a host URL stored in preferences under
 * "media_host_url", falling back to a fixed default, composed with NetworkTransformer bound to
 * this presenter.
 */
package com.welrozo.tv.player.app.ui.testMvp

import com.welrozo.tv.player.app.bean.ImageBean
import com.welrozo.tv.player.app.api.ApiManager
import com.dorrivex.baselibrary.base.ViewDelegate
import com.dorrivex.baselibrary.io.SpHelper
import com.dorrivex.baselibrary.network.NetworkTransformer
import io.reactivex.rxjava3.core.Observable

class TestMvpPresenter : ViewDelegate() {

    fun fetchImages(): Observable<List<ImageBean>> {
        return ApiManager.getService().getImageListByUrl(SpHelper.get("media_host_url", "http://api.media-host.example/excuse/"))
                .compose(NetworkTransformer(this))

    }
}
