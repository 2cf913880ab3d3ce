/*
 * Holds per-activity behaviour that an activity delegates to: portrait locking, locale wrapping
 * and switching, a shared progress dialog, wait tips and a restart with no animation. The locale
 * read in wrapContext is kept so onConfigurationChanged can reapply it, and onResume reapplies the
 * portrait lock. The progress dialog is guarded by a depth counter under the instance monitor, so
 * nested show and hide calls share one dialog.
 */
package com.dorrivex.baselibrary.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.kongzue.dialog.v3.TipDialog
import com.dorrivex.baselibrary.R
import com.dorrivex.baselibrary.io.LocaleContextUtil
import com.dorrivex.baselibrary.io.LocaleStore
import com.dorrivex.baselibrary.io.LogUtil
import com.dorrivex.baselibrary.dialog.LoadingDialog

import java.util.Locale

class ActivityHelper(private var activity: Activity) {

    private var waitDialog: LoadingDialog? = null

    /**
     * 强制竖屏控制
     */
    private var portraitLocked: Boolean = true

    fun setPortraitLocked(portraitLocked: Boolean) {
        this.portraitLocked = portraitLocked
    }

    fun onCreate(savedInstanceState: Bundle?) {
    }

    /**
     * Uses reflection on the internal Window styleable and the hidden
     * ActivityInfo.isTranslucentOrFloating to ask whether this activity's theme is translucent or
     * floating; any failure is printed and reported as false.
     */
    private fun isWindowTranslucent(): Boolean {
        var translucent = false

        try {
            val window = Class.forName("com.android.internal.R\$styleable")
                .getField("Window")
                .get(null) as IntArray
            val windowStyle = activity.obtainStyledAttributes(window)
            val m = ActivityInfo::class.java.getMethod(
                "isTranslucentOrFloating", TypedArray::class.java
            )
            m.isAccessible = true
            translucent = m.invoke(null, windowStyle) as Boolean
            m.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return translucent
    }

    /**
     * Keeps the stored locale for later reapplication and returns the base context wrapped with
     * it.
     */
    fun wrapContext(newBase: Context): Context {
        locale = LocaleStore.getLocale()
        return LocaleContextUtil.wrap(newBase, locale)
    }

    private var locale: Locale? = null

    fun changeLanguage(language: Locale, followSystem: Boolean) {
        LocaleContextUtil.updateLocale(activity, language)
        LocaleStore.setLocale(language)
        if (followSystem) {
            LocaleStore.setFollowSystem(false)
        }
    }

    fun lockPortrait() {
        // On API 26 a translucent activity is only logged, never reoriented; otherwise portrait is
        // requested only when the lock is on and not already in effect.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            LogUtil.info("avoid calling setRequestedOrientation when Oreo.")
        } else if (portraitLocked && activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Count of showProgressDialog calls not yet matched by hideProgressDialog; only the step from
     * 0 to 1 creates a dialog.
     */
    private var dialogDepth = 0

    /**
     * 菊花
     */
    @Synchronized
    fun showProgressDialog(activity: Activity?, message: CharSequence?) {
        // Example: show, show, hide leaves depth 1 with the first dialog still visible; a second
        // hide dismisses it.
        if (dialogDepth == 0) {
            waitDialog = LoadingDialog(activity, message).apply {
                setOnCancelListener {
                    // A user cancel resets the count so the next show builds a fresh dialog.
                    dialogDepth = 0
                    return@setOnCancelListener
                }
                show()
            }
        }
        dialogDepth++
    }

    /**
     * 关闭菊花，与 [showProgressDialog] 成对调用
     */
    @Synchronized
    fun hideProgressDialog() {
        // A hide at depth 0 is ignored, so the count never goes negative.
        if (dialogDepth > 0 && --dialogDepth == 0) {
            waitDialog?.dismiss()
            waitDialog = null
        }
    }

    fun showWaitTip() {
        TipDialog.showWait(activity as AppCompatActivity, null).setBackgroundResId(R.drawable.translate)
    }

    fun dismissWait() {
        TipDialog.dismiss()
    }

    fun isPortraitLocked(): Boolean {
        return portraitLocked
    }

    fun isSameLocale(locale1: Locale?, locale: Locale): Boolean {
        return TextUtils.equals(locale1!!.language, locale.language)
                && TextUtils.equals(locale1.country, locale.country)
    }

    fun onConfigurationChanged(newConfig: Configuration?) {
        LocaleContextUtil.updateLocale(activity, locale)
    }

    fun showProgress(message: CharSequence?) {
        showProgressDialog(activity, message)
    }

    fun onResume() {
        lockPortrait()
    }

    /**
     * Reuses the current intent, suppressing transitions both before finish and before start so
     * the swap shows no animation.
     */
    fun restartActivity() {
        activity.run {
            val intent = activity.intent
            overridePendingTransition(0, 0)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            finish()
            overridePendingTransition(0, 0)
            startActivity(intent)
            System.gc()
        }
    }

}
