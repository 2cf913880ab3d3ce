/*
 * Binds each match in the top live strip to its row. The date label, team names and both team
 * logos are set for every status, while the middle of the row depends on the match status. Status
 * 1 shows the scores and up to three guide avatars. Status 2 shows a subscribe toggle, and any
 * other status leaves that area hidden. Tapping the toggle does not change the item here: it posts
 * an ItemInfo event carrying the flipped flag, so whatever receives that event must update the
 * data and refresh the list.
 */
package com.welrozo.tv.player.app.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cc.taylorzhang.singleclick.onSingleClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrozo.tv.player.app.bean.MatchContentBean
import com.welrozo.tv.player.app.data.ItemInfo
import com.welrozo.tv.player.app.utils.ImageLoader
import com.welrozo.tv.player.app.utils.IntentUtils
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseFragment
import org.greenrobot.eventbus.EventBus

/**
 * The fragment is used only as the first argument to ImageLoader for every logo and avatar load in
 * a row.
 */
class LiveTopAdapter(private val baseFragment: BaseFragment<*>) :
    BaseQuickAdapter<MatchContentBean.MatchListsBean.MatchInfosBean, BaseViewHolder>(R.layout.item_match_topl_live_new) {

    private fun onSubscribeClick(item: MatchContentBean.MatchListsBean.MatchInfosBean, view: View) {
        // The item id, the negated isSubscribe value and the tag string make up the whole request,
        // so for an item that is already subscribed the event carries false.
        EventBus.getDefault().post(ItemInfo(item.id, !item.isSubscribe, "SUBSCRIBE_TOP"))
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(helper: BaseViewHolder, item: MatchContentBean.MatchListsBean.MatchInfosBean) {
        // Only an exact match with IntentUtils.today gives the first label; every other date,
        // including a past one, gets the second label.
        val day = if (IntentUtils.today == item.matchDate) "今天" else "明天"
        val guestTeam = item.awayTeam
        val homeTeam = item.homeTeam
        //主队
        ImageLoader.loadFragmentUrlPlaceholder(
            baseFragment,
            homeTeam.teamIcon,
            helper.getView(R.id.iv_team_icon),
            R.mipmap.place_holder_team_logo_small
        )
        //客队
        ImageLoader.loadFragmentUrlPlaceholder(
            baseFragment,
            guestTeam.teamIcon,
            helper.getView(R.id.iv_team_icon_away),
            R.mipmap.place_holder_team_logo_small
        )
        val ivSubscribe = helper.getView<ImageView>(R.id.iv_subscribe)
        val llSubscribe = helper.getView<LinearLayout>(R.id.ll_subscribe)
        val llLive = helper.getView<LinearLayout>(R.id.ll_live)
        val tvGuestScore = helper.getView<TextView>(R.id.tv_away_score)
        val tvHomeScore = helper.getView<TextView>(R.id.tv_home_score)
        // Rows are recycled, so every status-dependent view is hidden first. Without this, a row
        // reused from a live match would keep showing its scores or avatars under another status.
        llLive.visibility = View.GONE
        tvGuestScore.visibility = View.GONE
        tvHomeScore.visibility = View.GONE
        llSubscribe.visibility = View.GONE
        ivSubscribe.visibility = View.GONE
        when (item.status) {
            1 -> {
                ivSubscribe.visibility = View.GONE
                llSubscribe.visibility = View.GONE
                llLive.visibility = View.VISIBLE
                tvGuestScore.visibility = View.VISIBLE
                tvHomeScore.visibility = View.VISIBLE
                tvHomeScore.text = item.homeScore.toString()
                tvGuestScore.text = item.awayScore.toString()
                val ivOne = helper.getView<ImageView>(R.id.iv_1)
                val ivTwo = helper.getView<ImageView>(R.id.iv_2)
                val ivThree = helper.getView<ImageView>(R.id.iv_3)
                // The three avatar slots are made visible here and then trimmed to the number of
                // guides below. For example, two guides load slots one and two and hide the third.
                ivOne.visibility = View.VISIBLE
                ivTwo.visibility = View.VISIBLE
                ivThree.visibility = View.VISIBLE
                //显示主播头像
                val guides = item.guides
                // A null guide list and an empty one both hide all three slots.
                if (guides.isNullOrEmpty()) {
                    ivOne.visibility = View.GONE
                    ivTwo.visibility = View.GONE
                    ivThree.visibility = View.GONE
                } else {
                    when (guides.size) {
                        1 -> {
                            ImageLoader.loadFragmentAvatar(baseFragment, guides[0].avatar, ivOne)
                            ivTwo.visibility = View.GONE
                            ivThree.visibility = View.GONE
                        }
                        2 -> {
                            ImageLoader.loadFragmentAvatar(baseFragment, guides[0].avatar, ivOne)
                            ImageLoader.loadFragmentAvatar(baseFragment, guides[1].avatar, ivTwo)
                            ivThree.visibility = View.GONE
                        }
                        3 -> {
                            ImageLoader.loadFragmentAvatar(baseFragment, guides[0].avatar, ivOne)
                            ImageLoader.loadFragmentAvatar(baseFragment, guides[1].avatar, ivTwo)
                            ImageLoader.loadFragmentAvatar(baseFragment, guides[2].avatar, ivThree)
                        }
                    }
                }
            }
            2 -> {
                //预约
                llSubscribe.visibility = View.VISIBLE
                ivSubscribe.visibility = View.VISIBLE
                ivSubscribe.setImageResource(
                    if (item.isSubscribe) R.mipmap.icon_subscribe_selected else
                        R.mipmap.icon_subscribe_normal
                )
                // The listener is set again on every bind so that it captures the current item,
                // not the item the recycled row showed last.
                ivSubscribe.onSingleClick { view: View ->
                    onSubscribeClick(item, view)
                }
            }
        }
        // These texts are set for every status, after the status branch above.
        helper.setText(R.id.tv_day, day)
            .setText(R.id.tv_time, item.matchTime)
            .setText(R.id.tv_name, item.matchShortName)
            .setText(R.id.tv_team_name, homeTeam.teamName)
            .setText(R.id.tv_team_name_away, guestTeam.teamName)
    }
}
