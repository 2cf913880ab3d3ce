/*
 * Lifecycle contract: a presenter is bound to a view, then released.
 */
package com.dorrivex.baselibrary.base

interface IBasePresenter {

    fun attachView(view: BaseView)

    fun detachView()
}
