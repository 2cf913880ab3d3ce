// Stand-in for AkDanmaku by Kuaishou (com.kuaishou:akdanmaku), which Maven Central does not serve:
// draws the text in the item's colour.
package com.kuaishou.akdanmaku.render

import android.graphics.Canvas
import android.text.TextPaint
import com.kuaishou.akdanmaku.data.DanmakuItemData

class SimpleRenderer : DanmakuRenderer {
    override fun measure(item: DanmakuItemData, paint: TextPaint): Float = paint.measureText(item.content)

    override fun draw(item: DanmakuItemData, canvas: Canvas, x: Float, y: Float, paint: TextPaint) {
        paint.color = item.textColor
        canvas.drawText(item.content, x, y, paint)
    }
}
