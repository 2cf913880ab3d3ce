/*
 * Drives a payment screen: it lists the payment channels, submits a payment and opens whatever the
 * server returns, and can query the pay result for the stored user. Every request goes through
 * NetworkTransformer with the attached PayTypeView, which attachView must set first. The user id
 * is read from SpHelper under user_id, defaulting to 0. On submit, the response's payType chooses
 * between the in-app WebViewActivity and a generic view intent.
 */
package com.welrozo.tv.player.app.ui.presenter

import android.content.Intent
import com.welrozo.lds.ui.webView.WebViewActivity
import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.PayCommonTypeBean
import com.welrozo.tv.player.app.bean.PayTypeBean
import com.welrozo.tv.player.app.ui.view.PayTypeView
import com.welrozo.tv.player.app.utils.IntentUtils
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback
import com.dorrivex.baselibrary.io.SpHelper
import java.util.ArrayList
import java.util.HashMap

class PayPresenter : BasePresenter {

    private var view: PayTypeView? = null

    private val list = ArrayList<String>()

    override fun attachView(baseView: BaseView) {
        view = baseView as PayTypeView?
    }

    fun loadPayTypes() {
        ApiManager.getService().listPayChannel()
            .compose(NetworkTransformer(view))
            .subscribe(object : RxCallback<List<PayTypeBean>>() {
                override fun onSuccess(t: List<PayTypeBean>?) {

                    // Icons are set locally from the numeric payChannel. Codes 1 and 2 write a
                    // mipmap resource id into iconUrl, and any other code keeps the iconUrl it
                    // arrived with. The list, even if null, then goes to the view.
                    t?.forEach {
                        when (it.payChannel) {
                            1 -> {
                                it.iconUrl = R.mipmap.icon_pay_test_zfb
                            }
                            2 -> {
                                it.iconUrl = R.mipmap.icon_pay_test_wx
                            }
                        }
                    }

                    view?.showPayTypes(t)
                }
            })
    }

    fun checkUserStatus() {
        val map = HashMap<String, Any>()
        // The cast needs user_id to be stored as an Int. When nothing is stored, 0 is sent.
        map["userId"] = SpHelper.get("user_id", 0) as Int
        ApiManager.getService().getPayResult(JsonBodyFactory.createJsonRequestBody(map))
            .compose(NetworkTransformer(view))
            .subscribe(object : RxCallback<String>() {
                override fun onSuccess(t: String?) {

                }
            })
    }

    fun pay(payChannelId: Int, id: Int, payType: String) {
        val map = HashMap<String, Any>()
        map["payChannelId"] = payChannelId
        map["userId"] = SpHelper.get("user_id", 0) as Int
        map["id"] = id
        map["payType"] = payType
        ApiManager.getService().commonPaySubmit(JsonBodyFactory.createJsonRequestBody(map))
            .compose(NetworkTransformer(view))
            .subscribe(object : RxCallback<PayCommonTypeBean>() {
                override fun onSuccess(t: PayCommonTypeBean?) {
                    // A payType of 1 opens result in WebViewActivity, passing the extras h5_url
                    // and h5_url_type. Any other value, including a null response, passes result
                    // to IntentUtils.buildViewIntent and starts that intent.
                    if (t?.payType == 1) {
                        val intent = Intent(view?.getBaseActivity(), WebViewActivity::class.java)
                        intent.putExtra("h5_url", t!!.result)
                        intent.putExtra("h5_url_type", "type_text")
                        view?.getBaseActivity()?.startActivity(intent)
                    } else {
                        view?.getBaseActivity()?.startActivity(
                            IntentUtils.buildViewIntent(
                                t?.result
                            )
                        )
                    }
                }
            })
    }

    override fun detachView() {

    }
}
