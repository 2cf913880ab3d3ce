/*
 * Extends BaseView with one callback whose RoomInfoEntity argument may be null.
 */
package com.welrozo.tv.player.app.ui.view

import com.welrozo.tv.player.app.bean.RoomInfoEntity
import com.dorrivex.baselibrary.base.BaseView

interface RoomInfoSimpleView : BaseView {
    fun showRoomInfo(info: RoomInfoEntity?)
}
