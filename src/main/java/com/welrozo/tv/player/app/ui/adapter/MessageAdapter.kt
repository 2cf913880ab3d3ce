/*
 * Shows each message's title, and its time after a fixed publish-time label, in the item_message
 * layout. No other views are touched.
 */
package com.welrozo.tv.player.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrozo.tv.player.app.bean.MessageBean
import com.qiuju.app.R

class MessageAdapter : BaseQuickAdapter<MessageBean.DataListBean, BaseViewHolder>(R.layout.item_message){

    override fun convert(helper: BaseViewHolder, item: MessageBean.DataListBean) {
        helper.setText(R.id.tv_title,item.title)
            .setText(R.id.tv_time,"发布时间："+item.time)

    }

}
