/*
 * Loads one page of a match's RedList through getHotRankList and hands the entries to
 * RedListPageView. The request carries matchId with pageNum and a fixed page size of 10. The view
 * receives the list directly, which is null when the body or its dataList is null.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.RedListEntity
import com.welrozo.tv.player.app.ui.view.RedListPageView
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback

class MatchRedListPresenter : BasePresenter {
    private var view: RedListPageView? = null

    override fun attachView(view: BaseView) {
        this.view = view as RedListPageView?
    }

    override fun detachView() {

    }

    /**
     * 分页加载赛事的 RedList 数据
     * @param id 赛事ID
     * @param pageNum 页码
     */
    fun loadRedList(id: String, pageNum: Int) {
        val params = HashMap<String, Any>()
        params["pageNum"] = pageNum
        params["pageSize"] = 10
        params["matchId"] = id
        val sign = JsonBodyFactory.createJsonRequestBody(params)
        ApiManager.getService()?.getHotRankList(sign)!!
            .compose(NetworkTransformer(view))
            .subscribe(object : RxCallback<RedListEntity?>() {
                override fun onSuccess(redListEntity: RedListEntity?) {
                    // Null is passed on as-is, whereas RedListPresenter turns the same case into
                    // an empty list, so this view must handle null.
                    view?.showRedList(redListEntity?.dataList)
                }
            })
    }
}
