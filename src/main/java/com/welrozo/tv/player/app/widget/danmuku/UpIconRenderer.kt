/*
 * Draws each item as a square icon followed by its text. Measure and draw both use the same 1.25 ×
 * line-height offset before the text starts.
 */
package com.welrozo.tv.player.app.widget.danmuku

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.TextPaint
import com.kuaishou.akdanmaku.data.DanmakuItemData
import com.kuaishou.akdanmaku.render.DanmakuRenderer
import com.kuaishou.akdanmaku.render.SimpleRenderer

/**
 * 带图标的弹幕: 文字前画一个与文字等高的图标
 */
class UpIconRenderer(private val icon: Drawable) : DanmakuRenderer {
    private val textRenderer = SimpleRenderer()

    /**
     * Ascent is negative, so an ascent of −30 and a descent of 8 give a size of 38.
     */
    private fun iconSize(paint: TextPaint) = paint.descent() - paint.ascent()

    override fun measure(item: DanmakuItemData, paint: TextPaint): Float =
        iconSize(paint) * 1.25f + textRenderer.measure(item, paint)

    override fun draw(item: DanmakuItemData, canvas: Canvas, x: Float, y: Float, paint: TextPaint) {
        val size = iconSize(paint)
        // With a baseline y of 100 the icon's top is 70, and the icon spans 70 to 108.
        val top = (y + paint.ascent()).toInt()
        icon.setBounds(x.toInt(), top, (x + size).toInt(), top + size.toInt())
        icon.draw(canvas)
        // With a size of 38 the text starts 47.5px to the right, leaving a 9.5px gap after the
        // icon.
        textRenderer.draw(item, canvas, x + size * 1.25f, y, paint)
    }
}
