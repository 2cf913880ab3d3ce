package com.welrozo.tv.player.app.ui.view

import com.dorrivex.baselibrary.base.BaseView

interface InputView : BaseView {
    fun clearInput()
    fun showInputError(message: String)
}
