/*
 * Extends BaseView with one no-argument callback, showPages, for implementers to supply.
 */
package com.welrozo.tv.player.app.ui.view

import com.dorrivex.baselibrary.base.BaseView

interface MainView : BaseView {
    fun showPages()
}
