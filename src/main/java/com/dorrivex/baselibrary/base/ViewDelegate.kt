/*
 * Acts as both presenter and view: after attachView it forwards each view call to the attached
 * view, and after detachView, or before any attach, the calls do nothing and getters return null.
 */
package com.dorrivex.baselibrary.base

import android.content.Context
import com.trello.rxlifecycle4.LifecycleTransformer

open class ViewDelegate : BasePresenter, BaseView {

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

    override fun getBaseActivity(): BaseActivity<*>? = view?.getBaseActivity()

    override fun showProgressDialog() {
        view?.showProgressDialog()
    }

    override fun hideProgressDialog() {
        view?.hideProgressDialog()
    }

    override fun onRequestFinish() {
        view?.onRequestFinish()
    }

    /**
     * Callers using this type still get guess = true by default, inherited from BaseView's
     * declaration.
     */
    override fun showError(t: Throwable, guess: Boolean) {
        view?.showError(t, guess)
    }

    override fun getCtx(): Context? = view?.getCtx()

}
