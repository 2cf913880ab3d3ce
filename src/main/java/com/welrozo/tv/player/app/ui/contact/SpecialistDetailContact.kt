package com.welrozo.tv.player.app.ui.contact

import com.welrozo.tv.player.app.bean.SpecialistDetailEntity
import com.dorrivex.baselibrary.base.BaseView

/** What SpecialistDetailPresenter needs of its view (SpecialistDetailActivity). */
interface SpecialistDetailContact {
    interface Display : BaseView {
        fun showDetailLoading()
        fun hideDetailLoading()
        fun showSpecialistDetail(detail: SpecialistDetailEntity?)
    }
}
