/*
 * Shows each string as a chip with its text. The value "红" gets the win background and any other
 * string gets the loss background. The background is set on every bind, so recycled rows never
 * keep the previous item's style.
 */
package com.welrozo.tv.player.app.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qiuju.app.R

class RedDetailAdapter protected constructor(): BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_red_detail){



    override fun convert(helper: BaseViewHolder, item: String) {
        val tvContent = helper.getView<TextView>(R.id.tv_content)
        tvContent.background = if (item=="红") mContext.getDrawable(R.drawable.shape_new_red_detail_win) else mContext.getDrawable(R.drawable.shape_new_red_detail_loss)
        tvContent.text = item
    }
}
