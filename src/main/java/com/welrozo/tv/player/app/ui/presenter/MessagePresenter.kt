/*
 * Fetches one page of messages from the API and hands that page's data list to the attached list
 * view. attachView must run before loadMessages, because until then view is null and the safe call
 * drops the result.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.MessageBean
import com.welrozo.tv.player.app.ui.view.MessageListView
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback

class MessagePresenter : BasePresenter {
    private var view: MessageListView? = null

    override fun attachView(baseView: BaseView) {
        // The cast throws if the given view is not a MessageListView.
        view = baseView as MessageListView
    }

    override fun detachView() {}
    fun loadMessages(pageNum: Int) {
        val params = HashMap<String?, Any?>()
        params["pageNum"] = pageNum
        // The page size is fixed at 10, and pageNum is sent unchanged, so the caller picks which
        // page to load.
        params["pageSize"] = 10
        ApiManager.getService().getMessageList(JsonBodyFactory.createJsonRequestBody(params))
                .compose(NetworkTransformer<MessageBean>(view, false))
                .subscribe(object : RxCallback<MessageBean?>() {
                    override fun onSuccess(entity: MessageBean?) {
                        // Only dataList is passed on, and a null entity gives the view null.
                        view?.showMessages(entity?.dataList)
                    }
                })
    }


}
