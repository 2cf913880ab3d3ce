/*
 * Extends BaseView with one callback whose WalletDetailBean.DataListBean list may be null.
 */
package com.welrozo.tv.player.app.ui.view

import com.welrozo.tv.player.app.bean.WalletDetailBean
import com.dorrivex.baselibrary.base.BaseView

interface WalletDetailView : BaseView {
    fun showWalletDetails(details: List<WalletDetailBean.DataListBean>?)
}
