/*
 * Binds text-live entries as a time line and a message.
 */
package com.welrozo.tv.player.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrozo.tv.player.app.bean.TextLiveData
import com.welrozo.tv.player.app.utils.IntentUtils
import com.qiuju.app.R

class TextLiveAdapter protected constructor() : BaseQuickAdapter<TextLiveData, BaseViewHolder>(0) {


    override fun convert(helper: BaseViewHolder, item: TextLiveData) {
        // A null matchTime is formatted as 0 seconds, and the formatted value follows the "时间："
        // prefix.
        helper.setText(R.id.tv_time, "时间：" + IntentUtils.formatSecondsClock(item.matchTime ?: 0)).setText(R.id.tv_msg, item.msg)
    }
}
