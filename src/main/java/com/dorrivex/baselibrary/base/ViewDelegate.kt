package com.dorrivex.baselibrary.base

import android.content.Context
import com.trello.rxlifecycle4.LifecycleTransformer

open class ViewDelegate : IBasePresenter, BaseView {

    private var view: BaseView? = null

    override fun attachView(view: BaseView) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }

    override fun <T> bindToLifecycle(): LifecycleTransformer<T>? {
        return view?.bindToLifecycle<T>()
    }

    override val baseActivity: BaseActivity<*>?
        get() = view?.baseActivity

    override fun showProgressDialog() {
        view?.showProgressDialog()
    }

    override fun hideProgressDialog() {
        view?.hideProgressDialog()
    }

    override fun onRequestFinish() {
        view?.onRequestFinish()
    }

    override fun showError(t: Throwable, guess: Boolean) {
        view?.showError(t, guess)
    }

    override val ctx: Context?
        get() = view?.ctx

}
