// Stand-in for AkDanmaku by Kuaishou (com.kuaishou:akdanmaku), which Maven Central does not serve:
// the view that draws the rolling danmaku of its DanmakuPlayer, right to left, one lane per line.
package com.kuaishou.akdanmaku.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

class DanmakuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    internal var player: DanmakuPlayer? = null
    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val player = player ?: return
        val config = player.config
        if (!config.visibility) return
        val items = player.visibleItems()
        val now = player.currentTimeMs
        for (item in items) {
            paint.textSize = item.textSize * resources.displayMetrics.scaledDensity * config.textSizeScale
            val lineHeight = paint.fontSpacing
            val lanes = maxOf(1, (height / lineHeight).toInt())
            val itemWidth = player.renderer.measure(item, paint)
            val progress = (now - item.position).toFloat() / config.durationMs
            val x = width - progress * (width + itemWidth)
            val y = (item.danmakuId % lanes) * lineHeight - paint.ascent()
            player.renderer.draw(item, canvas, x, y, paint)
        }
        if (player.isPlaying && items.isNotEmpty()) postInvalidateOnAnimation()
    }
}
