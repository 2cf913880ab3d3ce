// Stand-in for AkDanmaku by Kuaishou (com.kuaishou:akdanmaku), which Maven Central does not serve:
// one danmaku (a text shown from the player time "position" on).
package com.kuaishou.akdanmaku.data

import android.graphics.Color

data class DanmakuItemData(
    val danmakuId: Long,
    val position: Long,
    val content: String,
    val mode: Int = DANMAKU_MODE_ROLLING,
    /** In sp. */
    val textSize: Int = 16,
    val textColor: Int = Color.WHITE,
    /** Picks the renderer in a TypedDanmakuRenderer. */
    val danmakuStyle: Int = DANMAKU_STYLE_NONE
) {
    companion object {
        const val DANMAKU_MODE_ROLLING = 1
        const val DANMAKU_STYLE_NONE = 0
        const val DANMAKU_STYLE_ICON_UP = 2
    }
}
