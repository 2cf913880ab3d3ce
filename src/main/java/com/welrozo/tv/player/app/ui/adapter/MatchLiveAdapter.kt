/*
 * Binds a live source row: its name as the title and the provider name placed inside a fixed
 * caption. The layout id passed up is 0.
 */
package com.welrozo.tv.player.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrozo.tv.player.app.bean.MatchLiveBean
import com.qiuju.app.R

class MatchLiveAdapter protected constructor() : BaseQuickAdapter<MatchLiveBean, BaseViewHolder>(0) {
    override fun convert(helper: BaseViewHolder, item: MatchLiveBean) {
        helper.setText(R.id.tv_title, item.liveName)
                .setText(R.id.tv_provider, "由“${item.provider}”提供")
    }

}
