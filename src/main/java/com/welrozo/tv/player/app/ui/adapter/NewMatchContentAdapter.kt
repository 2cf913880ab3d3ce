/*
 * Binds each MatchInfoEntity into a match-list row. The row has a subscribe icon, a half-time and
 * corner summary, a score or VS area that depends on status, commentator avatars for live matches,
 * and team names and logos. Clicking the icon does not change the item. It posts an ItemInfo event
 * on the default EventBus carrying the requested state, so the icon changes only when the row is
 * bound again with new data. Because rows are recycled, each bind first resets the guest avatar
 * views before the status branch decides what to show.
 */
package com.welrozo.tv.player.app.ui.adapter

import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import cc.taylorzhang.singleclick.onSingleClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrozo.tv.player.app.bean.MatchInfoEntity
import com.welrozo.tv.player.app.bean.TeamEntity
import com.welrozo.tv.player.app.data.ItemInfo
import com.welrozo.tv.player.app.utils.ImageLoader
import com.qiuju.app.R
import org.greenrobot.eventbus.EventBus

/**
 * sourceType is copied unchanged into every subscribe event this adapter posts.
 */
class NewMatchContentAdapter(private val sourceType: Int = 0) :
    BaseQuickAdapter<MatchInfoEntity, BaseViewHolder>(R.layout.item_match_content_new) {

    override fun convert(helper: BaseViewHolder, item: MatchInfoEntity) {
        // Hide all three guest avatars up front. Only the live branch with a non-empty guides list
        // shows them again, so recycled rows never keep avatars from an earlier match.
        helper.setGone(R.id.iv_guest_1,false)
            .setGone(R.id.iv_guest_2,false)
            .setGone(R.id.iv_guest_3,false)

            helper.getView<ImageView>(R.id.iv_subscribe).run {
            this.setImageResource(if (item.subscribe == true) R.mipmap.match_subscribe else R.mipmap.match_unsubscribed)

            // Posts the opposite of the current flag, with a null flag treated as unsubscribed, so
            // that click asks for true. A missing sports type is sent as 0.
            this.onSingleClick {
                EventBus.getDefault().post(
                    ItemInfo(
                        item.id,
                        !(item.subscribe ?: false),
                        "SUBSCRIBE_MATCH",
                        sourceType,
                        item.sportsType ?: 0
                    )
                )
            }
        }

        val homeTeam: TeamEntity? = item.homeTeam
        val awayTeam: TeamEntity? = item.awayTeam
        // A score such as "2:1" splits into ["2","1"]. The half-time string is trimmed before
        // splitting, but the corner string is not.
        var half = item.halftimeScore?.trim()?.split(":")
        var cornerKick = item.cornerKick?.split(":")
        if (half != null && half.isEmpty()) {
            Log.e("matchInfo","half 0 "+half)
            half = listOf("0","0")
        }

        // A string with no colon splits into one element, so it is padded to two. "2" becomes
        // ["2","0"] and an empty string becomes ["0","0"].
        if (half != null && half.size == 1) {
            Log.e("matchInfo","half 1 "+half)
            half = listOf(half[0].ifEmpty { "0" } ,"0")
        }

        if (cornerKick != null && cornerKick.isEmpty()) {
            Log.e("matchInfo","cornerKick 0 "+cornerKick)
            cornerKick = listOf("0","0")
        }

        if (cornerKick != null && cornerKick.size == 1) {
             Log.e("matchInfo","cornerKick 1 "+cornerKick)
            cornerKick = listOf(cornerKick[0].ifEmpty { "0" } ,"0")
        }

        // Builds the summary, for example "半：1-0  角：5-3" from "1:0" and "5:3". A null source
        // prints 0, and any parts after the second are ignored.
        helper.setText(R.id.tv_time, item.matchTime)
            .setText(R.id.tv_info, "半：" + (half?.get(0)?.trim() ?: 0) + "-" + (half?.get(1)?.trim() ?: 0) + "  角：" + (cornerKick?.get(0) ?: 0) + "-" + (cornerKick?.get(1) ?: 0))
            .getView<TextView>(R.id.tv_name)
            .setText(item.matchShortName)


        // Status 2 hides the scores and shows a grey VS. Status 1 and status 3 show both scores,
        // with 0 for a missing team or score, and an orange dash. Any other status matches no
        // branch, so the status views keep whatever the recycled row last showed.
        when (item.status) {
            2 -> {//未开
                helper.setGone(R.id.tv_home_score,false)
                    .setGone(R.id.tv_away_score,false)
                    .setText(R.id.tv_status_name, "未开")
                    .getView<TextView>(R.id.tv_status)
                    .run {
                        this.text = " VS "
                        this.setTextColor(mContext.getColor(R.color.color_758199))
                    }
            }
            1 -> {//已开
                helper.setGone(R.id.tv_home_score,true)
                    .setGone(R.id.tv_away_score,true)
                    .setText(R.id.tv_status_name, "已开")
                    .setText(R.id.tv_home_score, (homeTeam?.score ?: 0).toString())
                    .setText(R.id.tv_away_score, (awayTeam?.score ?: 0).toString())
                    .getView<TextView>(R.id.tv_status)
                    .run {
                        this.text = " - "
                        this.setTextColor(mContext.getColor(R.color.color_FC7436))
                    }

                //无人解说
                if (item.guides.isNullOrEmpty())
                    helper.setGone(R.id.iv_no_guest,true)
                else{
                    // Shows one avatar per guide, up to three. A list longer than three matches no
                    // case, so no avatars appear, but the no-guest icon is still hidden below.
                    when(item.guides!!.size){
                        1->{
                            helper.setGone(R.id.iv_guest_1,true)
                            ImageLoader.loadViewAvatar(helper.itemView, item.guides!![0].avatar, helper.getView(R.id.iv_guest_1))
                        }
                        2->{
                            helper.setGone(R.id.iv_guest_1,true)
                            helper.setGone(R.id.iv_guest_2,true)
                            ImageLoader.loadViewAvatar(helper.itemView, item.guides!![0].avatar, helper.getView(R.id.iv_guest_1))
                            ImageLoader.loadViewAvatar(helper.itemView, item.guides!![1].avatar, helper.getView(R.id.iv_guest_2))
                        }

                        3->{
                            helper.setGone(R.id.iv_guest_1,true)
                            helper.setGone(R.id.iv_guest_2,true)
                            helper.setGone(R.id.iv_guest_3,true)
                            ImageLoader.loadViewAvatar(helper.itemView, item.guides!![0].avatar, helper.getView(R.id.iv_guest_1))
                            ImageLoader.loadViewAvatar(helper.itemView, item.guides!![1].avatar, helper.getView(R.id.iv_guest_2))
                            ImageLoader.loadViewAvatar(helper.itemView, item.guides!![2].avatar, helper.getView(R.id.iv_guest_3))
                        }
                    }
                    helper.setGone(R.id.iv_no_guest,false)
                }
            }
            3 -> { //完场
                helper.setGone(R.id.tv_home_score,true)
                    .setGone(R.id.tv_away_score,true)
                    .setText(R.id.tv_status_name, "完场")
                    .setText(R.id.tv_home_score, (homeTeam?.score ?: 0).toString())
                    .setText(R.id.tv_away_score, (awayTeam?.score ?: 0).toString())
                    .getView<TextView>(R.id.tv_status)
                    .run {
                        this.text = " - "
                        this.setTextColor(mContext.getColor(R.color.color_FC7436))
                    }
            }
        }
        // Team names may be null. Both logos fall back to the small placeholder team logo.
        helper.setText(R.id.tv_home, homeTeam?.teamName)
            .setText(R.id.tv_away, awayTeam?.teamName)

        ImageLoader.loadViewObject(
            helper.itemView,
            homeTeam?.teamIcon,
            helper.getView(R.id.iv_home),
            R.mipmap.place_holder_team_logo_small
        )
        ImageLoader.loadViewObject(
            helper.itemView,
            awayTeam?.teamIcon,
            helper.getView(R.id.iv_away),
            R.mipmap.place_holder_team_logo_small
        )
    }
}
