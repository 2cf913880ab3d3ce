/*
 * Adds showWithdraw, whose bean may be null, and copyShareLink, whose link string is never null.
 */
package com.welrozo.tv.player.app.ui.view

import com.welrozo.tv.player.app.bean.WithdrawBean
import com.dorrivex.baselibrary.base.BaseView

interface WithdrawActionView : BaseView {
    fun showWithdraw(bean: WithdrawBean?)
    fun copyShareLink(link: String)
}
