/*
 * Loads a page of expert entries by posting a JSON body of expert id, page number, page size and
 * type. It then hands the response's dataList to an attached SpecialBallView, with showLoading set
 * to false for the transformer.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.SpecialBallBean
import com.welrozo.tv.player.app.ui.view.SpecialBallView
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback

class ExpertPresenter : BasePresenter {

    private var view: SpecialBallView? = null

    override fun detachView() {

    }

    override fun attachView(view: BaseView) {
        this.view = view as SpecialBallView?
    }

    fun loadExpertList(expertId: String, pageNum: Int, pageSize: Int, type: Int) {
        // The map keys are the request field names, and the numbers go in as numbers: page 2 of
        // size 20 sends pageNum 2 and pageSize 20.
        ApiManager.getService().getHotRankListByBall(JsonBodyFactory.createJsonRequestBody(HashMap<String, Any?>().apply {
            this["expertId"] = expertId
            this["pageNum"] = pageNum
            this["pageSize"] = pageSize
            this["type"] = type
        })).compose(NetworkTransformer(view, showLoading = false)).subscribe(object : RxCallback<SpecialBallBean>() {
            override fun onSuccess(t: SpecialBallBean?) {
                // A null response yields null rather than an empty list, so the view must handle
                // null.
                view?.showSpecialBalls(t?.dataList)
            }
        })
    }

}
