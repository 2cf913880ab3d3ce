/*
 * Tracks living activities as lifecycle callbacks, through one eagerly built instance: each
 * activity is appended on create and removed on destroy.
 */
package com.dorrivex.baselibrary.io

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 记录已创建的 Activity，由 BaseApplication 注册。
 */
class AppManager private constructor() : Application.ActivityLifecycleCallbacks {

    /**
     * Kept in creation order: after A then B are created, B is current; once B is destroyed, A is;
     * with no activities left, the result is null.
     */
    private val activities = ArrayList<Activity>()

    /** 最近创建且未销毁的 Activity */
    fun currentActivity(): Activity? = activities.lastOrNull()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        private val instance = AppManager()

        @JvmStatic
        fun getInstance(): AppManager = instance
    }
}
