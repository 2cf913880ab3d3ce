package com.welrozo.tv.player.app.ui.view

import com.welrozo.tv.player.app.bean.RedDetailEntity
import com.dorrivex.baselibrary.base.BaseView

interface RedPacketPageView : BaseView {
    fun showRedPacketLoading()
    fun hideRedPacketLoading()
    fun showRedPacketDetail(detail: RedDetailEntity?)
}
