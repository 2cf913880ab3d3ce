// Stand-in for AkDanmaku by Kuaishou (com.kuaishou:akdanmaku), which Maven Central does not serve:
// how the danmaku are shown.
package com.kuaishou.akdanmaku

data class DanmakuConfig(
    /** false hides every danmaku. */
    val visibility: Boolean = true,
    val textSizeScale: Float = 1f,
    /** How long a rolling danmaku takes to cross the view. */
    val durationMs: Long = 8000L
)
