/*
 * Pairs a non-null forced flag with a nullable update entity in showUpdate, and adds a logout
 * callback.
 */
package com.welrozo.tv.player.app.ui.view

import com.welrozo.tv.player.app.bean.UpdateEntity
import com.dorrivex.baselibrary.base.BaseView

interface UpdateView : BaseView {
    fun showUpdate(forced: Boolean, update: UpdateEntity?)
    fun onLoggedOut()
}
