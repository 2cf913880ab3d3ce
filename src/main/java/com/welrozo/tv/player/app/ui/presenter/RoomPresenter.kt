/*
 * Drives a live room screen that follows or unfollows the anchor, sends gifts and loads room
 * details. Room details take two chained requests for the same id: basic room info first, then the
 * user's chat info copied onto that same entity. The view sees showRoomInfo only when both
 * requests succeed. Every request passes the attached view to NetworkTransformer, and failures
 * fall to the default RxCallback handling.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.RoomInfoEntity
import com.welrozo.tv.player.app.ui.view.RoomInfoDetailView
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback
import java.util.HashMap

class RoomPresenter : BasePresenter {

    /**
     * Stays null until attachView runs, and the safe calls then skip every view update.
     */
    private var view: RoomInfoDetailView? = null

    override fun attachView(baseView: BaseView) {
        view = baseView as RoomInfoDetailView?
    }

    fun follow(id: String) {
        val map = HashMap<String, Any>()
        map["id"] = id
        ApiManager.getService().userFollowAnchor(JsonBodyFactory.createJsonRequestBody(map))
            .compose(NetworkTransformer(view))
            .subscribe(object : RxCallback<String>() {
                override fun onSuccess(t: String?) {
                    // A success passes status text along with true for the followed state.
                    view?.updateRoomStatus("已关注主播", true)
                }
            })
    }

    fun unfollow(id: String) {
        val map = HashMap<String, Any>()
        map["id"] = id
        ApiManager.getService().unfollowAnchor(JsonBodyFactory.createJsonRequestBody(map))
            .compose(NetworkTransformer(view))
            .subscribe(object : RxCallback<String>() {
                override fun onSuccess(t: String?) {
                    // The same view method is used as for follow, this time with false.
                    view?.updateRoomStatus("已取消关注主播", false)
                }
            })
    }

    /**
     * The basic info is not shown on its own and is held until the chat info arrives. If the
     * second request fails, the view never receives either result.
     */
    fun fetchRoomInfo(id: String) {
        val map = HashMap<String, Any>()
        map["id"] = id
        ApiManager.getService().getRoomBasicsInfo(JsonBodyFactory.createJsonRequestBody(map))
            .compose(NetworkTransformer(view))
            .subscribe(object : RxCallback<RoomInfoEntity>() {
                override fun onSuccess(t: RoomInfoEntity?) {
                    loadUserInfo(id, t)
                }
            })
    }

    /**
     * Only giftId and roomId are sent, while count is passed to setRoomPosition together with
     * giftId after the server succeeds.
     */
    fun sendGift(giftId: Int, roomId: String, count: Int) {
        val map = HashMap<String, Any>()
        map["giftId"] = giftId
        map["roomId"] = roomId
        ApiManager.getService().sendGift(JsonBodyFactory.createJsonRequestBody(map))
            .compose(NetworkTransformer(view))
            .subscribe(object : RxCallback<String>() {
                override fun onSuccess(t: String?) {
                    view?.setRoomPosition(giftId, count)
                }
            })
    }

    // Copies the current user's chat info onto the room entity before showing it
    private fun loadUserInfo(id: String, entity: RoomInfoEntity?) {
        // The chat info request reuses the room id that fetchRoomInfo was given.
        ApiManager.getService().getRoomChatInfo(JsonBodyFactory.createJsonRequestBody(HashMap<String, Any>().apply {
            put("id", id)
        }))
            .compose(NetworkTransformer(view))
            .subscribe(object : RxCallback<RoomInfoEntity>() {
                override fun onSuccess(userInfo: RoomInfoEntity?) {
                    // Missing chat fields fall back to defaults, so an absent level becomes 1 and
                    // absent gold becomes 0. If entity is null, nothing is copied and showRoomInfo
                    // receives null.
                    entity?.userId = userInfo?.userId ?: ""
                    entity?.userGold = userInfo?.userGold ?: 0
                    entity?.userName = userInfo?.userName ?: ""
                    entity?.userLevel = userInfo?.userLevel ?: 1
                    entity?.huanXinUserId = userInfo?.huanXinUserId ?: ""
                    // The password is copied as-is, so it may remain null.
                    entity?.huanXinPassword = userInfo?.huanXinPassword

                    // A missing follow flag is treated as not following.
                    entity?.follow = userInfo?.follow ?: false
                    view?.showRoomInfo(entity)
                }
            })
    }

    /**
     * This does nothing, so callbacks can still reach the view after detach.
     */
    override fun detachView() {

    }
}
