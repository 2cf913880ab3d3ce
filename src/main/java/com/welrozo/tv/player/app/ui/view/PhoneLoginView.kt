/*
 * Extends BaseView with two separate no-argument outcome callbacks for a phone login.
 */
package com.welrozo.tv.player.app.ui.view

import com.dorrivex.baselibrary.base.BaseView

interface PhoneLoginView : BaseView {
    fun onLoginSuccess()
    fun onNickNameRequired()
}
