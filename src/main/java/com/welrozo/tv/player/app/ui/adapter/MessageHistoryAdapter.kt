/*
 * Renders each history chat message as one styled line in the received-message row layout: a level
 * icon, then the sender's name in the nickname color, then the message body.
 */
package com.welrozo.tv.player.app.ui.adapter

import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrozo.tv.player.app.bean.HistoryMessageEntity
import com.qiuju.app.R

class MessageHistoryAdapter :BaseQuickAdapter<HistoryMessageEntity,BaseViewHolder>(R.layout.custom_row_received_message){
    override fun convert(helper: BaseViewHolder, item: HistoryMessageEntity) {
        // In SpanUtils a style applies to the segment appended just before it, so only the name
        // and colon are colored and the content keeps the default color.
        val sb = SpanUtils.with(helper.getView<TextView>(R.id.tv_chatcontent))
            .appendImage(R.mipmap.icon_user_level_36)
            .append("  " + item.sendUser + "：").setForegroundColor(mContext.getColor(R.color.user_nick))
            .append(item.msgContent)//内容
            .create()
        helper.setText(R.id.tv_chatcontent,sb)

    }


}
