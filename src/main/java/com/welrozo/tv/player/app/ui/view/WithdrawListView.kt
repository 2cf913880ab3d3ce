/*
 * Extends BaseView with one callback whose WithdrawListBean list may be null.
 */
package com.welrozo.tv.player.app.ui.view

import com.welrozo.tv.player.app.bean.WithdrawListBean
import com.dorrivex.baselibrary.base.BaseView

interface WithdrawListView : BaseView {
    fun showWithdrawList(list: List<WithdrawListBean>?)
}
