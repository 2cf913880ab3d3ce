/*
 * Stores the running Application in a static field during onCreate; before that, instance is null,
 * so helpers that read it must run afterwards.
 */
package com.dorrivex.baselibrary

import android.app.Application
import android.content.Context

/**
 * 基础 Application，保存全局实例。
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    fun getContext(): Context = applicationContext

    companion object {
        @JvmField
        var instance: BaseApplication? = null

        fun getInstance(): BaseApplication? = instance
    }
}
