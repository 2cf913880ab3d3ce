package com.dorrivex.baselibrary.base

import android.content.Context
import com.trello.rxlifecycle4.LifecycleTransformer

interface BaseView {

    fun showProgressDialog()

    fun hideProgressDialog()

    fun onRequestFinish()

    fun showError(e: Throwable, guess: Boolean = true)

    val ctx: Context?

    val baseActivity: BaseActivity<*>?

    fun <T> bindToLifecycle(): LifecycleTransformer<T>?
}
