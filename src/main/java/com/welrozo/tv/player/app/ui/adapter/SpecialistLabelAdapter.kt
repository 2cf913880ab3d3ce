/*
 * Shows label strings. Only a label exactly equal to "红" marks its text view selected, so
 * state-based styling can set it apart.
 */
package com.welrozo.tv.player.app.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qiuju.app.R

class SpecialistLabelAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_red_label_specialist) {


    override fun convert(helper: BaseViewHolder, label: String?) {
        helper.getView<TextView>(R.id.tv_label).apply {
            isSelected = label == "红"
            text = label
        }
    }
}
