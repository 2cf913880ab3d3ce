package com.dorrivex.baselibrary.base

import android.content.Context
import d.h.a.b

interface BaseView {

    fun showProgressDialog()

    fun hideProgressDialog()

    fun onRequestFinish()

    fun showError(e: Throwable, guess: Boolean = true)

    val ctx: Context?

    val baseActivity: BaseActivity<*>?

    fun <T> bindToLifecycle(): b<T>?
}
