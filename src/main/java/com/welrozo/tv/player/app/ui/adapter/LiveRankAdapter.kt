/*
 * Draws one row of a room reward ranking: a rank badge from the row's position, then the user
 * name, level, reward text and avatar. The fragment supplies both the string resource lookup and
 * the context for loading the avatar.
 */
package com.welrozo.tv.player.app.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrozo.tv.player.app.bean.LiveRankBean
import com.welrozo.tv.player.app.ui.fragment.LiveRankFragment
import com.welrozo.tv.player.app.utils.ImageLoader
import com.qiuju.app.R

class LiveRankAdapter(layoutResId: Int, private val fragment: LiveRankFragment) :
    BaseQuickAdapter<LiveRankBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, bean: LiveRankBean?) {
        val tvPosition = helper.getView<TextView>(R.id.tv_position)
        val ivPosition = helper.getView<ImageView>(R.id.iv_position)
        // The rank comes from the holder's adapter position, not from the bean, so the list order
        // is the ranking order.
        val position = helper.position
        // The first three rows get a medal image instead of a number; for example, position 1
        // shows icon_rank_second.
        if (position <= 2) {
            ivPosition.visibility = View.VISIBLE
            tvPosition.visibility = View.GONE
            when (position) {
                0 -> {
                    ivPosition.setImageResource(R.mipmap.icon_rank_first)
                }
                1 -> {
                    ivPosition.setImageResource(R.mipmap.icon_rank_second)

                }
                2 -> {
                    ivPosition.setImageResource(R.mipmap.icon_rank_thrid)
                }
            }
        } else {
            ivPosition.visibility = View.GONE
            tvPosition.visibility = View.VISIBLE
            // Positions are zero-based, so position 3 shows the number 4.
            tvPosition.text = (position + 1).toString()
        }
        helper.setText(R.id.tv_name, bean?.userName)
            .setText(
                R.id.tv_level,
                "LV." + bean?.userLevel?.toString()
            )
            .setText(R.id.tv_reward, fragment.getString(R.string.string_room_reward, bean?.goldNum))
        ImageLoader.loadFragmentAvatar(
            fragment,
            bean?.userAvatar,
            helper.getView(R.id.iv_avatar)
        )
    }
}
