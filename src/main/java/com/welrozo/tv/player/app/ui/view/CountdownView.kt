/*
 * Extends BaseView with three countdown callbacks: start, update given milliseconds, and finish.
 */
package com.welrozo.tv.player.app.ui.view

import com.dorrivex.baselibrary.base.BaseView

interface CountdownView : BaseView {
    fun startCountdown()
    fun updateCountdown(millis: Long)
    fun onFinish()
}
