/*
 * Fills one live-room row for each bound entry. It sets the recommend badge and the living icon
 * from the entry's flags, then loads the avatar and cover through ImageLoader with the row view as
 * the load context, and writes the title, anchor name and hot count.
 */
package com.welrozo.tv.player.app.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrozo.tv.player.app.bean.LiveBean
import com.welrozo.tv.player.app.utils.ImageLoader
import com.qiuju.app.R

class LiveItemAdapter : BaseQuickAdapter<LiveBean.DataListBean, BaseViewHolder>(R.layout.item_match_normal_live) {
    override fun convert(helper: BaseViewHolder, item: LiveBean.DataListBean) {
        val ivLive = helper.getView<ImageView>(R.id.iv_live)
        val ivRecommend = helper.getView<View>(R.id.tv_recommend)
        ImageLoader.loadViewArgb(helper.itemView, R.mipmap.icon_live_living_gif, ivLive)
        //推荐
        if (item.recommend == 1) {
            ivRecommend.visibility = View.VISIBLE
        } else {
            ivRecommend.visibility = View.GONE
        }
        // Only roomStatus 1 shows the living icon loaded above; any other value hides it, and the
        // load still runs before this check.
        if (item.roomStatus == 1) {
            ivLive.visibility = View.VISIBLE
        } else {
            ivLive.visibility = View.GONE
        }
        ImageLoader.loadViewAvatar(helper.itemView,item.anchorAvatar,helper.getView(R.id.iv_avatar))
        ImageLoader.loadViewObject(helper.itemView,item.matchCutImg,helper.getView(R.id.iv_cover),R.mipmap.bg_live_place_holder)
        helper.setText(R.id.tv_title, item.roomName)
            .setText(R.id.tv_name, item.anchorName)
            .setText(R.id.tv_hot_num, item.hotNum.toString())
    }
}
