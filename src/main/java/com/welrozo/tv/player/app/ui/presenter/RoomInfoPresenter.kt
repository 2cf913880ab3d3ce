/*
 * Loads the info for one room id and passes the RoomInfoEntity, which may be null, to the attached
 * RoomInfoSimpleView. attachView has to come before loadRoomInfo, or the null-safe call discards
 * the result.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.bean.RoomInfoEntity
import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.ui.view.RoomInfoSimpleView
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback
import java.util.HashMap

class RoomInfoPresenter : BasePresenter {

    private var view: RoomInfoSimpleView? = null

    override fun attachView(baseView: BaseView) {
        view = baseView as RoomInfoSimpleView?
    }

    fun loadRoomInfo(id: String) {
        val map = HashMap<String, Any>()
        // As with the leaderboard request, the id is sent in a JSON body under the key id.
        map["id"] = id

        ApiManager.getService().getRoomInfo(JsonBodyFactory.createJsonRequestBody(map))
            .compose(NetworkTransformer(view, false))
            .subscribe(object : RxCallback<RoomInfoEntity>() {
                override fun onSuccess(t: RoomInfoEntity?) {
                    view?.showRoomInfo(t)
                }
            })
    }

    override fun detachView() {

    }
}
