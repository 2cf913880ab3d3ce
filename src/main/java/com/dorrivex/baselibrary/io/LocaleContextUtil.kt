/*
 * Applies a locale in two ways: wrap builds a new Context on a copied configuration and leaves the
 * original untouched, while updateLocale changes the activity's existing resources in place.
 */
package com.dorrivex.baselibrary.io

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleContextUtil {

    /** 返回使用 [locale] 的 Context；locale 为 null 时原样返回 */
    @JvmStatic
    fun wrap(context: Context, locale: Locale?): Context {
        if (locale == null) return context
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun updateLocale(activity: Activity, locale: Locale?) {
        // A null locale leaves the resources unchanged, the same rule wrap follows.
        if (locale == null) return
        val resources = activity.resources
        val config = resources.configuration
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
