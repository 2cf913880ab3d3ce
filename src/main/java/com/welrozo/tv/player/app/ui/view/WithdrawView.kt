/*
 * Extends BaseView with one callback whose WithdrawBean argument may be null.
 */
package com.welrozo.tv.player.app.ui.view

import com.welrozo.tv.player.app.bean.WithdrawBean
import com.dorrivex.baselibrary.base.BaseView

interface WithdrawView : BaseView {
    fun showWithdraw(bean: WithdrawBean?)
}
