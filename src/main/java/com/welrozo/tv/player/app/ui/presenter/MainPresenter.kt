/*
 * Runs a chain of network requests that fetch banners, display and share settings and app
 * configuration, storing each result through SpHelper or ChannelConfig before telling the
 * SplashView that configuration is ready. The chain starts at requestAdBanners and goes on to
 * requestShowConfig, requestBanners, requestHeadList, requestShare and requestAppConfig. Each step
 * starts only from the previous step's onSuccess, so a step that never reaches onSuccess stops the
 * rest. requestLog is a separate call whose result is ignored, and jumpToMain leaves the splash
 * screen for MainActivity.
 */
package com.welrozo.tv.player.app.ui.presenter

import android.widget.TextView
import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.AdBean
import com.welrozo.tv.player.app.bean.AppConfigBean
import com.welrozo.tv.player.app.bean.BannerBean
import com.welrozo.tv.player.app.bean.ShareBean
import com.welrozo.tv.player.app.bean.ShowConfigEntity
import com.welrozo.tv.player.app.ui.activity.MainActivity
import com.welrozo.tv.player.app.ui.view.SplashView
import com.welrozo.tv.player.app.utils.ChannelConfig
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.io.SpHelper
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback

class MainPresenter : BasePresenter {
    /**
     * This view is passed to every NetworkTransformer and is notified when the chain ends;
     * detachView does not clear it.
     */
    private var view: SplashView? = null
    /**
     * Each successful step appends one line to this view's existing text, so the lines build up in
     * call order.
     */
    private var titleView: TextView? = null
    private val mChannels = ArrayList<Any>()

    override fun attachView(view: BaseView) {
        this.view = view as SplashView
    }

    override fun detachView() {
        this.titleView = null
    }

    fun requestLog() {
        // Subscribes with EmptyCallback, so a successful response is discarded.
        ApiManager.getService().addDownNum().compose(NetworkTransformer(view, false)).subscribe(EmptyCallback())
    }

    fun requestBanners() {
        // Sends an empty JSON body. requestAdBanners calls the same endpoint with adType 8 and
        // stores its result under a different key, so both lists are kept.
        ApiManager.getService().getBannerList(JsonBodyFactory.createJsonRequestBody(hashMapOf<String, Any>())).compose(NetworkTransformer(view, false)).subscribe(object : RxCallback<ArrayList<BannerBean>>() {
            override fun onSuccess(list: ArrayList<BannerBean>?) {
                SpHelper.put("banner_list", list)
                titleView?.apply { text = "${text.toString()}\n请求Banner成功" }
                requestHeadList()
            }
        })
    }

    private fun requestShowConfig() {
        ApiManager.getService().getIosLiveConfig().compose(NetworkTransformer(view)).subscribe(object : RxCallback<ShowConfigEntity>() {
            override fun onSuccess(entity: ShowConfigEntity?) {
                // A null entity or a null show flag is stored as false.
                ChannelConfig.setShowLiveConfig(entity?.show ?: false)
                titleView?.apply { text = "${text.toString()}\n请求控制成功" }
                requestBanners()
            }
        })
    }

    fun requestAdBanners() {
        val map = hashMapOf<String, Any>(
                "adType" to 8)
        ApiManager.getService().getBannerList(JsonBodyFactory.createJsonRequestBody(map)).compose(NetworkTransformer(view, false)).subscribe(object : RxCallback<ArrayList<BannerBean>>() {
            override fun onSuccess(list: ArrayList<BannerBean>?) {
                SpHelper.put("main_banner", list)
                titleView?.apply { text = "${text.toString()}\n请求广告成功" }
                requestShowConfig()
            }
        })
    }

    private fun requestHeadList() {
        val map = hashMapOf<String, Any>(
                "type" to 2)
        ApiManager.getService().getBannerBeanList(JsonBodyFactory.createJsonRequestBody(map)).compose(NetworkTransformer(view)).subscribe(object : RxCallback<List<BannerBean>>() {
            override fun onSuccess(list: List<BannerBean>?) {
                SpHelper.put("news_head_list", list)
                titleView?.apply { text = "${text.toString()}\n请求HeadList成功" }
                requestShare()
            }
        })
    }

    private fun requestShare() {
        ApiManager.getService().getShareConfig().compose(NetworkTransformer(view, false)).subscribe(object : RxCallback<ShareBean>() {
            override fun onSuccess(bean: ShareBean?) {
                SpHelper.put("common_share_bean", bean)
                titleView?.apply { text = "${text.toString()}\n请求shareConfig成功" }
                requestAppConfig()
            }
        })
    }

    private fun requestAppConfig() {
        ApiManager.getService().getAppConfig().compose(NetworkTransformer(view, false)).subscribe(object : RxCallback<AppConfigBean>() {
            override fun onSuccess(bean: AppConfigBean?) {
                // Each missing field is replaced by an empty list or an empty string before it is
                // stored, so even a null bean writes a value under all three keys.
                SpHelper.put("ad_list", bean?.adList ?: ArrayList<AdBean>())
                SpHelper.put("feeRate", bean?.feeRate ?: "")
                SpHelper.put("share_link", bean?.shareLink ?: "")
                titleView?.apply { text = "${text.toString()}\n请求appConfig成功" }
                // This is the end of the chain: the view is notified only after every earlier step
                // in the chain has succeeded.
                view?.onConfigLoaded()
            }
        })
    }

    fun jumpToMain() {
        // Throws NullPointerException if no view is attached or getCtx returns null, and finish is
        // not reached in that case.
        MainActivity.start(view?.getCtx()!!)
        view?.getBaseActivity()?.finish()
    }

    /**
     * A callback that ignores its result; requestLog uses it.
     */
    class EmptyCallback : RxCallback<Any>() {
        override fun onSuccess(o: Any?) {

        }
    }
}
