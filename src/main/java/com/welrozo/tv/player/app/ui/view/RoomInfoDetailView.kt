/*
 * Extends BaseView with a Boolean flag keyed by room id, a nullable RoomInfoEntity, and an Int
 * position together with a count.
 */
package com.welrozo.tv.player.app.ui.view

import com.welrozo.tv.player.app.bean.RoomInfoEntity
import com.dorrivex.baselibrary.base.BaseView

interface RoomInfoDetailView : BaseView {
    fun updateRoomStatus(roomId: String, flag: Boolean)
    fun showRoomInfo(info: RoomInfoEntity?)
    fun setRoomPosition(position: Int, count: Int)
}
