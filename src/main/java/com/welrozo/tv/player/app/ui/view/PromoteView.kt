/*
 * Extends BaseView with state callbacks; the enabled flag and count both accept null.
 */
package com.welrozo.tv.player.app.ui.view

import com.dorrivex.baselibrary.base.BaseView

interface PromoteView : BaseView {
    fun setEnabledState(enabled: Boolean?)
    fun setCount(count: Int?)
    fun resetState()
}
