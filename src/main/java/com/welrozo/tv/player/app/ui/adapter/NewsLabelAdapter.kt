/*
 * Shows one news tag per item by writing its name into the label view of the caller's layout.
 */
package com.welrozo.tv.player.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrozo.tv.player.app.bean.NewsListTag
import com.qiuju.app.R

class NewsLabelAdapter(layoutId: Int) : BaseQuickAdapter<NewsListTag, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: NewsListTag) {
        helper.setText(R.id.tv_label, item.name)
    }
}
