/*
 * Extends BaseView with one callback whose RoomInfoBean argument may be null.
 */
package com.welrozo.tv.player.app.ui.view

import com.welrozo.tv.player.app.bean.RoomInfoBean
import com.dorrivex.baselibrary.base.BaseView

interface RoomDetailScreenView : BaseView {
    fun showRoomDetail(info: RoomInfoBean?)
}
