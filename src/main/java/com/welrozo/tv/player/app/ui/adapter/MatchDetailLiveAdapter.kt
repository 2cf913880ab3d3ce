/*
 * Binds a live-room card per guide entry: avatar, cover image with a placeholder, room title, host
 * name and hot count as text.
 */
package com.welrozo.tv.player.app.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrozo.tv.player.app.bean.MatchContentBean
import com.welrozo.tv.player.app.utils.ImageLoader
import com.qiuju.app.R

class MatchDetailLiveAdapter : BaseQuickAdapter<MatchContentBean.MatchListsBean.MatchInfosBean.GuidesBean, BaseViewHolder>(R.layout.item_match_normal_live) {

    override fun convert(helper: BaseViewHolder, item: MatchContentBean.MatchListsBean.MatchInfosBean.GuidesBean) {

        val ivLive = helper.getView<ImageView>(R.id.iv_live)
        val tvRecommend = helper.getView<View>(R.id.tv_recommend)

        // The live badge and the recommend label are hidden on every bind, so no row in this list
        // shows them, even after recycling.
        ivLive.visibility = View.GONE
        tvRecommend.visibility = View.GONE


        ImageLoader.loadViewAvatar(helper.itemView, item.avatar, helper.getView(R.id.iv_avatar))

        ImageLoader.loadViewObject(helper.itemView, item.matchCutImg, helper.getView(R.id.iv_cover), R.mipmap.bg_live_news_place_holder)

        // hotNum is turned into a String before setText, since the Int overload would treat it as
        // a resource id.
        helper.setText(R.id.tv_title, item.roomName)
                .setText(R.id.tv_name, item.name)
                .setText(R.id.tv_hot_num, item.hotNum.toString())

    }

}
