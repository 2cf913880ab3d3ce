/*
 * Turns a text view into a verification-code button that counts down. startCountdown disables it,
 * shows the remaining seconds on each one-second tick for 60 seconds, and then restores the prompt
 * and re-enables it. Each start replaces the previous timer, and detaching the view from the
 * window cancels the countdown.
 */
package com.welrozo.tv.player.app.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

class TimerTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var timer: CountDownTimer? = null

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        text = "获取验证码"
        gravity = Gravity.CENTER
    }

    /**
     * 初始化计时器
     */
    private fun createTimer() {
        timer = object : CountDownTimer(COUNT_DOWN_TIME, COUNT_DOWN_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounding instead of truncating makes 59,600 ms show as 60 and 59,400 ms show as
                // 59.
                val seconds = Math.round(millisUntilFinished / 1000.toDouble())
                text = String.format("%d", seconds)
            }

            override fun onFinish() {
                resetButtonState()
            }
        }
    }

    /**
     * 重置按钮状态
     */
    private fun resetButtonState() {
        text = "获取验证码"
        isEnabled = true
    }

    /**
     * 开始倒计时
     */
    fun startCountdown() {
        isEnabled = false
        // Cancelling the old timer first stops a repeated start from leaving a timer running that
        // would re-enable the view early.
        timer?.cancel()
        createTimer()
        timer?.start()
    }

    /**
     * 取消计时器
     */
    fun cancelTimer() {
        // Cancelling skips onFinish, so the view stays disabled and keeps showing its last number.
        timer?.cancel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 清理资源
        cancelTimer()
    }

    companion object {
        /** 默认验证码倒计时时长：60秒 */
        const val COUNT_DOWN_TIME = 60000L
        /** 倒计时间隔：1秒 */
        const val COUNT_DOWN_INTERVAL = 1000L
    }
}
