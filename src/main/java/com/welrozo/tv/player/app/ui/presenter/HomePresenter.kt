/*
 * Fetches the home screen's banners, paged material schedules and specialist lists over the API,
 * and hands each result to the attached SpecialistView. Each load method builds a JSON body from a
 * map, sends it through the service, applies NetworkTransformer with the view, and forwards the
 * success payload. attachView must run first, because every callback reaches the view through a
 * null-safe call and drops the result while the view is unset.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.BannerBean
import com.welrozo.tv.player.app.bean.MaterialScheduleEntity
import com.welrozo.tv.player.app.bean.SpecialistBean
import com.welrozo.tv.player.app.ui.view.SpecialistView
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback
import java.util.HashMap

class HomePresenter : BasePresenter {

    private var view: SpecialistView? = null


    override fun attachView(view: BaseView) {
        // The cast throws ClassCastException when the passed view does not implement
        // SpecialistView, so only such views can be attached.
        this.view = view as SpecialistView?
    }

    fun loadBanners() {
        ApiManager.getService().getBannerList(JsonBodyFactory.createJsonRequestBody(HashMap<String, Any>().apply {
            // The banner request always sends adType 5, and the caller cannot choose another
            // value.
            put("adType", 5)
        }))
                .compose(NetworkTransformer(view,false))
                .subscribe(object : RxCallback<ArrayList<BannerBean>>() {

                    override fun onSuccess(t: ArrayList<BannerBean>?) {
                        view?.showBanners(t)
                    }

                })
    }

    fun loadMaterialSchedule(pageNum: Int, pageSize: Int) {

        // Both arguments are sent unchanged, e.g. loadMaterialSchedule(1, 20) posts pageNum 1 and
        // pageSize 20.
        ApiManager.getService().getFocusScheduleList(JsonBodyFactory.createJsonRequestBody(HashMap<String, Any>().apply {
            put("pageNum", pageNum)
            put("pageSize", pageSize)
        }))
                .compose(NetworkTransformer(view,false))
                .subscribe(object : RxCallback<MaterialScheduleEntity>() {

                    override fun onSuccess(t: MaterialScheduleEntity?) {

                        // Only dataList reaches the view, and a null response passes null.
                        view?.showSchedules(t?.dataList)
                    }
                })
    }


    fun loadSpecialists(id: Int) {

        ApiManager.getService().getFeaturedExpertsList(JsonBodyFactory.createJsonRequestBody(HashMap<String, Any>().apply {

            // The id argument is sent under the key type.
            put("type", id)
        }))
                .compose(NetworkTransformer(view,false))
                .subscribe(object : RxCallback<List<SpecialistBean>>() {

                    override fun onSuccess(t: List<SpecialistBean>?) {
                        view?.showSpecialists(t)

                    }
                })
    }

    override fun detachView() {
    }
}
