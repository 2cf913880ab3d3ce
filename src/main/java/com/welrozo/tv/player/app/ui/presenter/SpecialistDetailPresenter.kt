/*
 * Follows, unfollows and loads an expert for a SpecialistDetailView. Each method posts a JSON body
 * holding only the given id, sends it through NetworkTransformer with its default settings, and
 * calls a single view method on success.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.SpecialistDetailEntity
import com.welrozo.tv.player.app.ui.view.SpecialistDetailView
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback
import java.util.HashMap

class SpecialistDetailPresenter : BasePresenter {

    private var view: SpecialistDetailView? = null

    override fun attachView(view: BaseView) {
        // This cast is to a non-null type, so the attached view must be a SpecialistDetailView or
        // the cast throws.
        this.view = view as SpecialistDetailView
    }

    override fun detachView() {
    }

    /**
     * No local state records whether the expert is followed, so the view must decide which of
     * unsubscribe or subscribe to call.
     */
    fun unsubscribe(id: String) {

        ApiManager.getService().cancelFocusExpert(JsonBodyFactory.createJsonRequestBody(HashMap<String, Any>().apply {

            put("id", id)
        }))
                .compose(NetworkTransformer(view))
                .subscribe(object : RxCallback<Any>() {

                    override fun onSuccess(t: Any?) {

                        view?.onExpertUnfollowed()

                    }

                })
    }

    fun subscribe(id: String) {

        ApiManager.getService().focusExpert(JsonBodyFactory.createJsonRequestBody(HashMap<String, Any>().apply {

            put("id", id)
        }))
                .compose(NetworkTransformer(view))
                .subscribe(object : RxCallback<Any>() {

                    override fun onSuccess(t: Any?) {

                        view?.onExpertFollowed()

                    }

                })
    }

    /**
     * The entity may be null and is passed to the view as received.
     */
    fun loadSpecialistDetail(id: String) {

        ApiManager.getService().getExpertInfo(JsonBodyFactory.createJsonRequestBody(HashMap<String, Any>().apply {
            put("id", id)
        }))
                .compose(NetworkTransformer(view))
                .subscribe(object : RxCallback<SpecialistDetailEntity>() {

                    override fun onSuccess(t: SpecialistDetailEntity?) {

                        view?.showSpecialistDetail(t)
                    }

                })
    }


}
