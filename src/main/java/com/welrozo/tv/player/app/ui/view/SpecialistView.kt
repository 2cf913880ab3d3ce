/*
 * Extends BaseView with three callbacks, each taking a nullable collection:
 * MaterialScheduleItemEntity items, SpecialistBean items, and BannerBean items as a
 * java.util.ArrayList, so implementers must handle null for each.
 */
package com.welrozo.tv.player.app.ui.view

import com.welrozo.tv.player.app.bean.BannerBean
import com.welrozo.tv.player.app.bean.MaterialScheduleItemEntity
import com.welrozo.tv.player.app.bean.SpecialistBean
import com.dorrivex.baselibrary.base.BaseView
import java.util.ArrayList

interface SpecialistView : BaseView {
    fun showSchedules(schedules: List<MaterialScheduleItemEntity>?)
    fun showSpecialists(specialists: List<SpecialistBean>?)
    fun showBanners(banners: ArrayList<BannerBean>?)
}
