/*
 * Binds one schedule date cell per ScheduleEntity.
 */
package com.welrozo.tv.player.app.ui.adapter

import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrozo.tv.player.app.bean.ScheduleEntity
import com.qiuju.app.R

class ScheduleAdapter : BaseQuickAdapter<ScheduleEntity, BaseViewHolder>(R.layout.item_schedule) {


    override fun convert(helper: BaseViewHolder, item: ScheduleEntity) {
        // tv_today gets isToday and tv_day/tv_week get its negation, so the today label and the
        // day and week texts swap visibility. The root's selected state follows isSelected.
        helper.setGone(R.id.tv_today, item.isToday).setGone(R.id.tv_day, !item.isToday).setGone(R.id.tv_week, !item.isToday).setText(R.id.tv_day, item.day).setText(R.id.tv_week, item.week).getView<LinearLayout>(R.id.ll_root).isSelected =
            item.isSelected
    }
}
