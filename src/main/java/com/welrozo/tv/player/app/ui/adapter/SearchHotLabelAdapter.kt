/*
 * Shows each hot search label string as it is in one text view, and a null label goes to setText
 * unchanged.
 */
package com.welrozo.tv.player.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qiuju.app.R

class SearchHotLabelAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_hot_label) {


    override fun convert(helper: BaseViewHolder, label: String?) {
        helper.setText(R.id.tv_label, label)
    }
}
