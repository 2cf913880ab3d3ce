/*
 * Extends BaseView with one no-argument callback, onOldPhoneVerified, for implementers to supply.
 */
package com.welrozo.tv.player.app.ui.view

import com.dorrivex.baselibrary.base.BaseView

interface AccountBindView : BaseView {
    fun onOldPhoneVerified()
}
