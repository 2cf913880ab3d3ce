/*
 * Binds each RedListData to an item_red_detail_list row by copying its title, match description
 * and release time into three text views, with no formatting or visibility changes.
 */
package com.welrozo.tv.player.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrozo.tv.player.app.bean.RedListData
import com.qiuju.app.R

class RedDetailListAdapter protected constructor(): BaseQuickAdapter<RedListData, BaseViewHolder>(R.layout.item_red_detail_list){

    override fun convert(helper: BaseViewHolder, item: RedListData) {
        helper.setText(R.id.tv_title,item.title)
            .setText(R.id.tv_content,item.matchDesc)
            .setText(R.id.tv_time,item.releaseTime)


    }
}
