/*
 * Loads one detail entry by numeric id and follows or unfollows an expert by string id, reporting
 * each result to a RedPacketDetailView. Each method builds a one-key map under "id", posts it as a
 * JSON body through ApiManager, and on success calls a single view method. attachView casts to a
 * non-null type, so passing any other BaseView throws a ClassCastException.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.RedDetailEntity
import com.welrozo.tv.player.app.ui.view.RedPacketDetailView
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback

class MaterialDetailPresenter : BasePresenter {
    private var view: RedPacketDetailView? = null

    override fun attachView(baseView: BaseView) {
        view = baseView as RedPacketDetailView
    }

    override fun detachView() {}
    /**
     * The id goes into the map as an Int here, while the follow calls send a String id under the
     * same key.
     */
    fun fetchMaterialDetail(id: Int) {
        val params = HashMap<String?, Any?>()
        params["id"] = id
        ApiManager.getService().getHotRankInfoById(JsonBodyFactory.createJsonRequestBody(params))
                .compose(NetworkTransformer<RedDetailEntity>(view))
                .subscribe(object : RxCallback<RedDetailEntity?>() {
                    override fun onSuccess(entity: RedDetailEntity?) {
                        view?.showRedPacketDetail(entity)
                    }
                })
    }

    fun unfollowExpert(id: String) {
        val params = HashMap<String?, Any?>()
        params["id"] = id
        // A successful call carries no payload worth reading, so the result type is Any and the
        // value is ignored.
        ApiManager.getService().cancelFocusExpert(JsonBodyFactory.createJsonRequestBody(params))
                .compose(NetworkTransformer<Any>(view))
                .subscribe(object : RxCallback<Any?>() {
                    override fun onSuccess(`object`: Any?) {
                        view?.onExpertUnfollowed()
                    }
                })
    }

    /**
     * This mirrors unfollowExpert except for the endpoint and the view callback, so the view can
     * tell which action finished.
     */
    fun followExpert(id: String) {
        val params = HashMap<String?, Any?>()
        params["id"] = id
        ApiManager.getService().focusExpert(JsonBodyFactory.createJsonRequestBody(params))
                .compose(NetworkTransformer<Any>(view))
                .subscribe(object : RxCallback<Any?>() {
                    override fun onSuccess(`object`: Any?) {
                        view?.onExpertFollowed()
                    }
                })
    }


}
