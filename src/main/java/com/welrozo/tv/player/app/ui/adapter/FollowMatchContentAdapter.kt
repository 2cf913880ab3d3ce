/*
 * Binds a MatchInfoEntity to a match card with time, league name, half-time and corner scores,
 * status, team names and logos, and a subscribe icon. Tapping the icon does not change the item
 * itself; it posts an ItemInfo event on the default EventBus, and a subscriber elsewhere is
 * expected to act on it. Score strings are split on ":" and padded so the info line always has two
 * sides. status decides whether scores or "VS" are shown, and only live matches show guest
 * avatars.
 */
package com.welrozo.tv.player.app.ui.adapter

import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import cc.taylorzhang.singleclick.onSingleClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrozo.tv.player.app.bean.MatchInfoEntity
import com.welrozo.tv.player.app.data.ItemInfo
import com.welrozo.tv.player.app.utils.ImageLoader
import com.qiuju.app.R
import org.greenrobot.eventbus.EventBus

class FollowMatchContentAdapter :
    BaseQuickAdapter<MatchInfoEntity, BaseViewHolder>(R.layout.item_match_content_new) {
    override fun convert(helper: BaseViewHolder, item: MatchInfoEntity) {

        // Rows are recycled, so all three guest avatars are hidden first and only the ones needed
        // for the current guides are shown again. In this helper setGone(id, false) means GONE and
        // true means VISIBLE.
        helper.setGone(R.id.iv_guest_1, false).setGone(R.id.iv_guest_2, false)
            .setGone(R.id.iv_guest_3, false)
        val iv_subscribe = helper.getView<ImageView>(R.id.iv_subscribe)
        iv_subscribe.setImageResource(
            if (item.subscribe == true) R.mipmap.match_subscribe else R.mipmap.match_unsubscribed
        )
        // single-click listener with the library's default interval settings
        iv_subscribe.onSingleClick {
            // helper.layoutPosition is read when the tap happens, not at bind time. The event
            // carries the inverse of the current subscribe flag, with null counting as false,
            // tagged "SUBSCRIBE_FOLLOW".
            EventBus.getDefault().post(ItemInfo(item.id, !(item.subscribe ?: false),"SUBSCRIBE_FOLLOW",helper.layoutPosition))
        }

        val home = item.homeTeam
        val away = item.awayTeam
        // Scores arrive as "home:away" strings. For example, " 1:0 " trims and splits to ["1",
        // "0"], while a null halftimeScore leaves half null and the text below falls back to 0 for
        // both sides.
        var half = item.halftimeScore?.trim()?.split(":")
        var cornerKick = item.cornerKick?.split(":")
        if (half?.size == 0) {
            Log.e("matchInfo", "half 0 $half")
            half= listOf("0", "0")

        }
        // A string without a colon yields one element, so the second side is padded with "0". For
        // example, "2" becomes ["2", "0"] and "" becomes ["0", "0"].
        if (half?.size == 1) {
            Log.e("matchInfo", "half 1 $half")
            half= listOf(if (half[0].isEmpty())"0" else half[0], "0")
        }
        if (cornerKick?.size == 0) {
            Log.e("matchInfo", "cornerKick 0 $cornerKick")
            cornerKick= listOf("0", "0")
        }
        // The corner-kick string is not trimmed here or when displayed, so "5:3" shows "角：5-3",
        // but any surrounding spaces stay in the text.
        if (cornerKick?.size == 1) {
            Log.e("matchInfo", "cornerKick 1 $cornerKick")
            cornerKick= listOf(if (cornerKick[0].isEmpty())"0" else cornerKick[0], "0")
        }

        // Only the first two parts of each split are shown, so "1:0:2" still reads 1-0.
        helper.setText(R.id.tv_time, item.matchTime)
            .setText(R.id.tv_info,
            "半：${half?.get(0)?.trim() ?: 0}-${half?.get(1)?.trim() ?: 0}  角：${cornerKick?.get(0) ?: 0}-${
                cornerKick?.get(1) ?: 0
            }")
            .getView<TextView>(R.id.tv_name).setText(item.matchShortName)
        // Status 1 (已开) and 3 (完场) show both scores, defaulting to 0, with an orange " - " between
        // them. Status 2 (未开) hides the score views and shows a grey " VS ". Other values change
        // none of these views.
        when (item.status) {
            1 -> {
                helper.setGone(R.id.tv_home_score, true).setGone(R.id.tv_away_score, true)
                    .setText(R.id.tv_status_name, "已开")
                    .setText(R.id.tv_home_score, (home?.score ?: 0).toString())
                    .setText(R.id.tv_away_score, (away?.score ?: 0).toString()).getView<TextView>(
                    R.id.tv_status
                ).apply {
                    setText(" - ")
                    setTextColor(mContext.getColor(R.color.color_FC7436))
                }

                val guides = item.guides
                // Guest avatars are handled only for status 1. An empty or null guides list shows
                // iv_no_guest, while one to three guides reveal that many avatar slots in order.
                if (guides == null || guides.isEmpty()) {
                    helper.setGone(R.id.iv_no_guest, true)
                } else {
                    when (guides.size) {
                        1 -> {

                            helper.setGone(R.id.iv_guest_1, true)
                            ImageLoader.loadViewAvatar(
                                helper.itemView,
                                guides[0].avatar,
                                helper.getView(R.id.iv_guest_1)
                            )
                        }
                        2 -> {
                            helper.setGone(R.id.iv_guest_1, true)
                            helper.setGone(R.id.iv_guest_2, true)
                            ImageLoader.loadViewAvatar(
                                helper.itemView,
                                guides[0].avatar,
                                helper.getView(R.id.iv_guest_1)
                            )
                            ImageLoader.loadViewAvatar(
                                helper.itemView,
                                guides[1].avatar,
                                helper.getView(R.id.iv_guest_2)
                            )
                        }
                        3 -> {
                            helper.setGone(R.id.iv_guest_1, true)
                            helper.setGone(R.id.iv_guest_2, true)
                            helper.setGone(R.id.iv_guest_3, true)
                            ImageLoader.loadViewAvatar(
                                helper.itemView,
                                guides[0].avatar,
                                helper.getView(R.id.iv_guest_1)
                            )
                            ImageLoader.loadViewAvatar(
                                helper.itemView,
                                guides[1].avatar,
                                helper.getView(R.id.iv_guest_2)
                            )
                            ImageLoader.loadViewAvatar(
                                helper.itemView,
                                guides[2].avatar,
                                helper.getView(R.id.iv_guest_3)
                            )
                        }
                    }
                    // The placeholder is hidden whenever guides is non-empty, including sizes that
                    // match none of the branches above.
                    helper.setGone(R.id.iv_no_guest, false)
                }

            }

            2 -> {
                helper.setGone(R.id.tv_home_score, false).setGone(R.id.tv_away_score, false)
                    .setText(R.id.tv_status_name, "未开").getView<TextView>(R.id.tv_status)
                    .apply {
                        setText(" VS ")
                        setTextColor(mContext.getColor(R.color.color_758199))
                    }
            }

            3 -> {
                helper.setGone(R.id.tv_home_score, true).setGone(R.id.tv_away_score, true)
                    .setText(R.id.tv_status_name, "完场")
                    .setText(R.id.tv_home_score, (home?.score ?: 0).toString())
                    .setText(R.id.tv_away_score, (away?.score ?: 0).toString()).getView<TextView>(
                        R.id.tv_status
                    ).apply {
                        setText(" - ")
                        setTextColor(mContext.getColor(R.color.color_FC7436))
                    }

            }

        }

        helper.setText(R.id.tv_home, home?.teamName).setText(R.id.tv_away, away?.teamName)


        // Both team logos go through loadViewObject with place_holder_team_logo_small as the
        // placeholder resource. A null teamIcon is passed on as is.
        ImageLoader.loadViewObject(
            helper.itemView,
            home?.teamIcon,
            helper.getView(R.id.iv_home),
            R.mipmap.place_holder_team_logo_small
        )
        ImageLoader.loadViewObject(
            helper.itemView,
            away?.teamIcon,
            helper.getView(R.id.iv_away),
            R.mipmap.place_holder_team_logo_small
        )
    }
}
