/*
 * Extends BaseView with one callback whose PayTypeBean list may be null.
 */
package com.welrozo.tv.player.app.ui.view

import com.welrozo.tv.player.app.bean.PayTypeBean
import com.dorrivex.baselibrary.base.BaseView

interface PayTypeView : BaseView {
    fun showPayTypes(types: List<PayTypeBean>?)
}
