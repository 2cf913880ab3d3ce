/*
 * Extends BaseView with follow and unfollow callbacks and showRedPacketDetail, which must accept a
 * null detail.
 */
package com.welrozo.tv.player.app.ui.view

import com.welrozo.tv.player.app.bean.RedDetailEntity
import com.dorrivex.baselibrary.base.BaseView

interface RedPacketDetailView : BaseView {
    fun onExpertUnfollowed()
    fun onExpertFollowed()
    fun showRedPacketDetail(detail: RedDetailEntity?)
}
