/*
 * Both touch handlers return false, so the pager neither steals touches from its pages nor
 * consumes swipes itself.
 */
package com.dorrivex.baselibrary.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 不能左右滑动的 ViewPager，只能通过 setCurrentItem 切换（切换无动画）。
 */
class NoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = false

    /**
     * Only this overload is forced to jump; setCurrentItem(item, true) still animates.
     */
    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }
}
