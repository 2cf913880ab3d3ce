/*
 * Extends BaseView with one no-argument callback, onExchanged, for implementers to supply.
 */
package com.welrozo.tv.player.app.ui.view

import com.dorrivex.baselibrary.base.BaseView

interface ExchangeView : BaseView {
    fun onExchanged()
}
