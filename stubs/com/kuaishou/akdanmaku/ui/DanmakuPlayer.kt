// Stand-in for AkDanmaku by Kuaishou (com.kuaishou:akdanmaku), which Maven Central does not serve:
// keeps the danmaku sent and a play clock; the bound DanmakuView draws them.
package com.kuaishou.akdanmaku.ui

import android.os.SystemClock
import com.kuaishou.akdanmaku.DanmakuConfig
import com.kuaishou.akdanmaku.data.DanmakuItemData
import com.kuaishou.akdanmaku.render.DanmakuRenderer

class DanmakuPlayer(val renderer: DanmakuRenderer) {
    private val items = mutableListOf<DanmakuItemData>()
    private var view: DanmakuView? = null
    private var playedMs = 0L
    private var startedAt = 0L

    var config = DanmakuConfig()
        private set
    var isPlaying = false
        private set

    /** Play time: runs while started, stands still while paused. */
    val currentTimeMs: Long
        get() = playedMs + if (isPlaying) SystemClock.uptimeMillis() - startedAt else 0L

    fun bindView(danmakuView: DanmakuView) {
        view = danmakuView
        danmakuView.player = this
        danmakuView.invalidate()
    }

    fun start(config: DanmakuConfig? = null) {
        config?.let { this.config = it }
        if (!isPlaying) {
            startedAt = SystemClock.uptimeMillis()
            isPlaying = true
        }
        view?.invalidate()
    }

    fun pause() {
        if (isPlaying) {
            playedMs = currentTimeMs
            isPlaying = false
        }
    }

    fun send(item: DanmakuItemData) {
        items.add(item)
        view?.invalidate()
    }

    fun updateConfig(config: DanmakuConfig) {
        this.config = config
        view?.invalidate()
    }

    fun release() {
        pause()
        items.clear()
        view?.player = null
        view?.invalidate()
        view = null
    }

    /** The items on screen at the current time, oldest first; those that have crossed the view are dropped. */
    fun visibleItems(): List<DanmakuItemData> {
        val now = currentTimeMs
        items.removeAll { now - it.position > config.durationMs }
        return items.filter { it.position <= now }
    }
}
