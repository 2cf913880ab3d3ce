/*
 * Screen callbacks for nickname login: login success and showing an avatar.
 */
package com.welrozo.tv.player.app.ui.view

import com.dorrivex.baselibrary.base.BaseView

interface NickNameLoginView : BaseView {
    fun onLoginSuccess()
    fun showAvatar(avatar: String)
}
