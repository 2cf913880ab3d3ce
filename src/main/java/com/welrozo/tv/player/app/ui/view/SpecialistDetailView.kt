package com.welrozo.tv.player.app.ui.view

import com.welrozo.tv.player.app.bean.SpecialistDetailEntity
import com.dorrivex.baselibrary.base.BaseView

interface SpecialistDetailView : BaseView {
    fun showDetailLoading()
    fun hideDetailLoading()
    fun showSpecialistDetail(detail: SpecialistDetailEntity?)
}
