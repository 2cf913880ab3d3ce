/*
 * Extends BaseView with follow and unfollow callbacks and showSpecialistDetail, which must accept
 * a null detail.
 */
package com.welrozo.tv.player.app.ui.view

import com.welrozo.tv.player.app.bean.SpecialistDetailEntity
import com.dorrivex.baselibrary.base.BaseView

interface SpecialistDetailView : BaseView {
    fun onExpertUnfollowed()
    fun onExpertFollowed()
    fun showSpecialistDetail(detail: SpecialistDetailEntity?)
}
