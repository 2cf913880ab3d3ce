/*
 * Binds RedListData rows with the avatar, name, streak, hit counts, win rate, title, release time
 * and an optional type tag.
 */
package com.welrozo.tv.player.app.ui.adapter

import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrozo.tv.player.app.bean.RedListData
import com.welrozo.tv.player.app.utils.ImageLoader
import com.qiuju.app.R

class RedListAdapter(layoutResId: Int, private val fragment: Fragment) : BaseQuickAdapter<RedListData, BaseViewHolder>(layoutResId) {


    override fun convert(helper: BaseViewHolder, item: RedListData) {
        ImageLoader.loadFragmentAvatar(fragment, item.anchorIcon,helper.getView(R.id.iv_avatar))
        // The win rate is wins/sum as a float, times 100, then truncated: 7 of 9 gives 77.7, shown
        // as 77%. A sum of 0 gives NaN or infinity, which toInt turns into 0 or Int.MAX_VALUE.
        helper.setText(R.id.tv_name, item.anchorName).setText(R.id.tv_continue_red, "${item.continuousWin}连胜")
            .setText(R.id.tv_rate_tag, "${item.sum}中${item.wins}").setText(R.id.tv_rate, "${item.sum}中${item.wins}").setText(R.id.tv_win_rate, "${(item.wins.toFloat() / item.sum * 100).toInt()}%")
            .setText(R.id.tv_title, item.title).setText(R.id.tv_time, item.releaseTime)

        helper.getView<TextView>(R.id.tv_type).apply {
            // The tag view is hidden first so a recycled row never keeps an earlier item's tag.
            // Only a non-empty tagName shows, and it shows its first element.
            visibility = View.GONE
            item.tagName?.apply {
                if (isNotEmpty()) {
                    visibility = View.VISIBLE
                    text = this@apply[0]
                }
            }
        }
    }
}
