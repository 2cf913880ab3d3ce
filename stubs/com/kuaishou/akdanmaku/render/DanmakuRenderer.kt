// Stand-in for AkDanmaku by Kuaishou (com.kuaishou:akdanmaku), which Maven Central does not serve:
// draws one danmaku.
package com.kuaishou.akdanmaku.render

import android.graphics.Canvas
import android.text.TextPaint
import com.kuaishou.akdanmaku.data.DanmakuItemData

interface DanmakuRenderer {
    /** The width the item takes when drawn with this paint (its text size is set). */
    fun measure(item: DanmakuItemData, paint: TextPaint): Float

    /** Draws the item with its left edge at [x] and its text baseline at [y]. */
    fun draw(item: DanmakuItemData, canvas: Canvas, x: Float, y: Float, paint: TextPaint)
}
