/*
 * Lists report reasons as selectable rows, each showing the entity's report text.
 */
package com.welrozo.tv.player.app.ui.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrozo.tv.player.app.bean.ReportEntity
import com.qiuju.app.R

class ReportAdapter : BaseQuickAdapter<ReportEntity, BaseViewHolder>(R.layout.item_report) {


    override fun convert(helper: BaseViewHolder, item: ReportEntity) {
        helper.setText(R.id.tv_name, item.report)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // A non-empty payload means only the selection changed. The row then copies
        // data[position].isSelected onto tv_name instead of rebinding the text, and the payload
        // contents are never read.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            holder.getView<View>(R.id.tv_name).isSelected = data[position].isSelected
        }
    }
}
