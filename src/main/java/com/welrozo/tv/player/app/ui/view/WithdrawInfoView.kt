/*
 * Extends BaseView with one no-argument callback, onWithdrawSubmitted, for implementers to supply.
 */
package com.welrozo.tv.player.app.ui.view

import com.dorrivex.baselibrary.base.BaseView

interface WithdrawInfoView : BaseView {
    fun onWithdrawSubmitted()
}
