/*
 * Renders one match event row in a two-sided timeline. The item's type chooses the side: 0 fills
 * both sides with the same text, 1 fills only the left and 2 fills only the right. getEventIcon
 * turns the event name into an icon resource id, or 0 when there is no icon. convert hides all
 * parts first, then shows only the parts for the chosen side.
 */
package com.welrozo.tv.player.app.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrozo.tv.player.app.bean.MatchDataGoalEntity
import com.qiuju.app.R

class MatchDataAdapter(layoutResId: Int) : BaseQuickAdapter<MatchDataGoalEntity, BaseViewHolder>(layoutResId) {

    /**
     * Exact names are checked first. The substring checks then overwrite that result in order, so
     * the last match wins: a name containing both "进球" and "助攻" gets the assists icon. A null or
     * unmatched name returns 0.
     */
    private fun getEventIcon(eventName: String?): Int {
        var resId = when (eventName) {
            "得到一张黄牌" -> R.mipmap.icon_warning
            "红牌" -> R.mipmap.icon_red_warning_card
            "乌龙球" -> R.mipmap.icon_own_goal
            "两黄一红" -> R.mipmap.icon_two_warning
            "射失点球" -> R.mipmap.icon_penalty_kick_error
            "替换下场" -> R.mipmap.icon_swap_out
            "替补登场" -> R.mipmap.icon_swap_in
            "点球命中" -> R.mipmap.icon_penalty_kick
            else -> 0
        }
        if(eventName?.contains("得分") == true){
            resId = R.mipmap.icon_goal
        }
        if(eventName?.contains("进球") == true){
            resId = R.mipmap.icon_goal
        }
        if(eventName?.contains("助攻") == true){
            resId = R.mipmap.icon_assists
        }
        return resId
    }

    override fun convert(helper: BaseViewHolder, item: MatchDataGoalEntity) {
        val rlLeft = helper.getView<RelativeLayout>(R.id.rl_left)
        val rlRight = helper.getView<RelativeLayout>(R.id.rl_right)

        val ivLeft = helper.getView<ImageView>(R.id.iv_left_icon)
        val ivRight = helper.getView<ImageView>(R.id.iv_right_icon)

        val llLeftIcon = helper.getView<LinearLayout>(R.id.ll_left_icon)
        val llRightIcon = helper.getView<LinearLayout>(R.id.ll_right_icon)

        // View holders are recycled, so every part is hidden before binding. Otherwise a side
        // shown for an earlier row would stay visible. A type other than 0, 1 or 2 leaves only the
        // time showing.
        llLeftIcon.visibility = View.INVISIBLE
        llRightIcon.visibility = View.INVISIBLE
        rlLeft.visibility = View.INVISIBLE
        rlRight.visibility = View.INVISIBLE

        // A minute of 45 shows as "45'", and a null minute shows only the apostrophe.
        helper.setText(R.id.tv_time, "${item.minutes ?: ""}'")

        when (item.type) {
            // Type 0 puts the same name, score and icon on both sides.
            0 -> {
                rlLeft.visibility = View.VISIBLE
                rlRight.visibility = View.VISIBLE
                val logoResId = getEventIcon(item.eventName)
                // The icon container is shown only when a resource was found, so an unknown event
                // shows its text without an icon.
                if (logoResId != 0) {
                    llRightIcon.visibility = View.VISIBLE
                    llLeftIcon.visibility = View.VISIBLE

                    ivLeft.setImageResource(getEventIcon(item.eventName))
                    ivRight.setImageResource(getEventIcon(item.eventName))
                }

                helper.setText(R.id.tv_left_name, item.name)
                        .setText(R.id.tv_left_score, item.score)
                        .setText(R.id.tv_right_name, item.name)
                        .setText(R.id.tv_right_score, item.score)

            }
            // Type 1 shows only the left side.
            1 -> {
                rlLeft.visibility = View.VISIBLE
                if (getEventIcon(item.eventName) != 0) {
                    llLeftIcon.visibility = View.VISIBLE
                    ivLeft.setImageResource(getEventIcon(item.eventName))
                }
                helper.setText(R.id.tv_left_name, item.name)
                        .setText(R.id.tv_left_score, item.score)
            }
            // Type 2 shows only the right side.
            2 -> {
                rlRight.visibility = View.VISIBLE
                if (getEventIcon(item.eventName) != 0) {
                    llRightIcon.visibility = View.VISIBLE
                    ivRight.setImageResource(getEventIcon(item.eventName))
                }
                helper.setText(R.id.tv_right_name, item.name)
                        .setText(R.id.tv_right_score, item.score)

            }
        }
    }

}
