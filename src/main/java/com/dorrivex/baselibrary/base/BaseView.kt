/*
 * Declares what a screen offers its logic: progress dialog control, request-finish and error
 * callbacks, context and activity access, and Rx lifecycle binding.
 */
package com.dorrivex.baselibrary.base

import android.content.Context
import com.trello.rxlifecycle4.LifecycleTransformer

interface BaseView {

    fun showProgressDialog()

    fun hideProgressDialog()

    fun onRequestFinish()

    fun showError(e: Throwable, guess: Boolean = true)

    fun getCtx(): Context?

    fun getBaseActivity(): BaseActivity<*>?

    fun <T> bindToLifecycle(): LifecycleTransformer<T>?
}
