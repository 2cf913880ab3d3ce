// Stand-in for AkDanmaku by Kuaishou (com.kuaishou:akdanmaku), which Maven Central does not serve:
// hands each item to the renderer registered for its danmakuStyle, else to the default one.
package com.kuaishou.akdanmaku.render

import android.graphics.Canvas
import android.text.TextPaint
import com.kuaishou.akdanmaku.data.DanmakuItemData

class TypedDanmakuRenderer(
    private val defaultRenderer: DanmakuRenderer,
    renderers: Array<out Pair<Int, DanmakuRenderer>>
) : DanmakuRenderer {
    private val byStyle = renderers.toMap()

    private fun rendererOf(item: DanmakuItemData) = byStyle[item.danmakuStyle] ?: defaultRenderer

    override fun measure(item: DanmakuItemData, paint: TextPaint): Float = rendererOf(item).measure(item, paint)

    override fun draw(item: DanmakuItemData, canvas: Canvas, x: Float, y: Float, paint: TextPaint) =
        rendererOf(item).draw(item, canvas, x, y, paint)
}
