/*
 * Extends BaseView with a Boolean result callback and a callback taking a nullable
 * NewDetailEntity.
 */
package com.welrozo.tv.player.app.ui.view

import com.welrozo.tv.player.app.bean.NewDetailEntity
import com.dorrivex.baselibrary.base.BaseView

interface NewsDetailView : BaseView {
    fun onClickSuccess(success: Boolean)
    fun onDetail(detail: NewDetailEntity?)
}
