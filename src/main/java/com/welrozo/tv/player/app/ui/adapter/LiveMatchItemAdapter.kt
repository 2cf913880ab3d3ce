/*
 * Binds one match guide into each row of the layout the caller chooses, and uses the given
 * activity as the context for every ImageLoader call. Each bind shows or hides the recommend mark
 * and the living icon from the guide's flags, labels the sport, and loads the cover and avatar.
 */
package com.welrozo.tv.player.app.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrozo.tv.player.app.bean.MatchContentBean
import com.welrozo.tv.player.app.utils.ImageLoader
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity

class LiveMatchItemAdapter(layoutResId: Int, private val activity: BaseActivity<*>) :
    BaseQuickAdapter<MatchContentBean.MatchListsBean.MatchInfosBean.GuidesBean, BaseViewHolder>(
        layoutResId
    ) {
    override fun convert(
        helper: BaseViewHolder,
        item: MatchContentBean.MatchListsBean.MatchInfosBean.GuidesBean
    ) {
        val ivLive = helper.getView<ImageView>(R.id.iv_live)
        val ivRecommend = helper.getView<View>(R.id.iv_recommend)
        val type = helper.getView<TextView>(R.id.tv_detail_type)
        ImageLoader.loadActivityBitmapResId(activity, R.mipmap.icon_live_living_gif, ivLive)
        if (item.recommend == 1) {
            ivRecommend.visibility = View.VISIBLE
        } else {
            ivRecommend.visibility = View.GONE
        }
        // The living icon depends on status, not on recommend, and only the value 1 keeps it
        // visible.
        if (item.status == 1) {
            ivLive.visibility = View.VISIBLE
        } else {
            ivLive.visibility = View.GONE
        }
        // A sportType of 1 labels the row as basketball (篮球); every other value, including 0,
        // falls through to football (足球).
        if (item.sportType == 1) {
            type.text = "篮球"
        } else {
            type.text = "足球"
        }
        ImageLoader.loadContextTransformedPlaceholder(
            activity,
            item.matchCutImg,
            helper.getView(R.id.iv_cover),
            4,
            R.mipmap.bg_live_place_holder
        )
        helper.setText(R.id.tv_name, item.name)
        ImageLoader.loadActivityAvatar(activity, item.avatar, helper.getView(R.id.iv_avatar))
    }
}
