/*
 * Loads two lists from the server, a list of note strings and the VIP level types, and pushes each
 * one to the attached VipPayView. The two loads are separate requests, so their results can reach
 * the view in either order. Results are only shown once attachView has set the view.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.PayVipTypeBean
import com.welrozo.tv.player.app.ui.view.VipPayView
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback

class VipPresenter : BasePresenter {
    private var view: VipPayView? = null

    override fun attachView(baseView: BaseView) {
        // Casting to a nullable type still throws if baseView is some other view type.
        view = baseView as VipPayView?
    }

    override fun detachView() {}

    fun loadPayMethods() {
        // The response from getRechargeRecord is what gets shown as the VIP notes.
        ApiManager.getService().getRechargeRecord()
                .compose(NetworkTransformer<List<String>>(view))
                .subscribe(object : RxCallback<List<String>?>() {
                    override fun onSuccess(result: List<String>?) {
                        // This cast needs the result to be a non-null ArrayList.
                        view?.showVipNotes(result as ArrayList<String>)
                    }
                });

    }

    fun loadVipTypes() {
        ApiManager.getService().listVipLevel()
                .compose(NetworkTransformer<List<PayVipTypeBean>>(view))
                .subscribe(object : RxCallback<List<PayVipTypeBean>?>() {
                    override fun onSuccess(result: List<PayVipTypeBean>?) {
                        view?.showVipTypes(result as ArrayList<PayVipTypeBean>)
                    }
                })
    }

}
