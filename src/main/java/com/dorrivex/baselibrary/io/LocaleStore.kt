/*
 * Keeps the language tag and the follow-system flag apart, so turning system mode off again
 * restores the last chosen language.
 */
package com.dorrivex.baselibrary.io

import java.util.Locale

/**
 * 保存用户选择的语言；跟随系统时返回 null。
 */
object LocaleStore {

    private const val KEY_LOCALE = "app_locale"
    private const val KEY_FOLLOW_SYSTEM = "app_locale_follow_system"

    @JvmStatic
    fun getLocale(): Locale? {
        // The flag defaults to true, so a fresh install follows the system; setLocale with en-US
        // stores "en-US" and turns the flag off.
        if (SpHelper.get(KEY_FOLLOW_SYSTEM, true)) return null
        val tag = SpHelper.get(KEY_LOCALE, "")
        return if (tag.isEmpty()) null else Locale.forLanguageTag(tag)
    }

    @JvmStatic
    fun setLocale(locale: Locale) {
        SpHelper.put(KEY_LOCALE, locale.toLanguageTag())
        SpHelper.put(KEY_FOLLOW_SYSTEM, false)
    }

    @JvmStatic
    fun setFollowSystem(followSystem: Boolean) {
        SpHelper.put(KEY_FOLLOW_SYSTEM, followSystem)
    }
}
