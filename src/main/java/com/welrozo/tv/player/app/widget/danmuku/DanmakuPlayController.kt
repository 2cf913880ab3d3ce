/*
 * Wraps a DanmakuPlayer: start and pause pass straight through, and send builds an item stamped
 * with the player's current time. setVisible swaps in a copied config that differs only in
 * visibility.
 */
package com.welrozo.tv.player.app.widget.danmuku

import android.content.Context
import android.graphics.Color
import com.kuaishou.akdanmaku.data.DanmakuItemData
import com.kuaishou.akdanmaku.ui.DanmakuPlayer
import com.kuaishou.akdanmaku.ui.DanmakuView

/**
 * 直播弹幕控制: 随视频开始/暂停, 发送文字弹幕, 显示/隐藏
 */
class DanmakuPlayController(context: Context, private val player: DanmakuPlayer, private val danmakuView: DanmakuView) {
    /**
     * Item ids count up from 0, one per send, within this controller instance.
     */
    private var nextId = 0L

    fun start() = player.start()

    fun pause() = player.pause()

    /** 自己发的弹幕 (isLocal) 带图标, 由 [UpIconRenderer] 绘制 */
    fun send(text: String, isLocal: Boolean) {
        // send("hi", true) as the first call gives id 0, yellow text and the icon style; a
        // non-local message gets white text and no style.
        player.send(
            DanmakuItemData(
                nextId++, player.currentTimeMs, text,
                textColor = if (isLocal) Color.YELLOW else Color.WHITE,
                danmakuStyle = if (isLocal) DanmakuItemData.DANMAKU_STYLE_ICON_UP else DanmakuItemData.DANMAKU_STYLE_NONE
            )
        )
    }

    fun setVisible(show: Boolean) = player.updateConfig(player.config.copy(visibility = show))
}
