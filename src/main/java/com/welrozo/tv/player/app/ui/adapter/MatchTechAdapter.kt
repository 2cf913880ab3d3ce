/*
 * Binds one statistic row per GameStat, showing the stat name and both team values as text, then
 * writes new widths into the existing layout params of the home and away bar views so that the
 * side with the larger value gets the wider bar. Null values count as 0.
 */
package com.welrozo.tv.player.app.ui.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrozo.tv.player.app.bean.GameStat
import com.qiuju.app.R
import kotlin.math.max
import kotlin.math.min

class MatchTechAdapter(layoutResId: Int) : BaseQuickAdapter<GameStat, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: GameStat) {
        val viewHome = helper.getView<View>(R.id.view_home)
        val viewAway = helper.getView<View>(R.id.view_away)
        helper.setText(R.id.tv_name, item.statName)
            .setText(R.id.tv_score_home, item.statHome)
            .setText(R.id.tv_score_away, item.statAway)
        val awayInt = item.statAway?.toInt() ?: 0
        val homeInt = item.statHome?.toInt() ?: 0
        val lpAway: ViewGroup.LayoutParams = viewAway.layoutParams
        val lpHome: ViewGroup.LayoutParams = viewHome.layoutParams
        // When both values are nonzero, the smaller side gets the fixed 180 and the larger side
        // gets 180 times the ratio. For example, home 3 and away 6 gives a ratio of 2, so away is
        // 360 and home is 180. Equal values take the else branch, and both sides become 180.
        val mini = min(awayInt, homeInt)
        if (mini != 0) {
            val big = max(awayInt, homeInt).toFloat()
            //整个宽度
            val width = 180
            val ratio = big / mini
            if (awayInt > homeInt) {
                lpAway.width = (width * ratio).toInt()
                lpHome.width = width
            } else {
                lpAway.width = width
                lpHome.width = (width * ratio).toInt()
            }
        } else {
            // When either value is zero, the other side grows from a base of 90 by 10 per unit
            // below 10, 5 per unit from 10 to 20, and 1 per unit above 20. For example, away 12
            // and home 0 gives away 150 and home 90. If both are zero, both sides are 90.
            if (awayInt > homeInt) {
                if (awayInt < 10) {
                    lpAway.width = 90 + awayInt * 10
                } else if (awayInt in 10..20) {
                    lpAway.width = 90 + awayInt * 5
                } else {
                    lpAway.width = 90 + awayInt
                }
                lpHome.width = 90
            } else {
                if (homeInt < 10) {
                    lpHome.width = 90 + homeInt * 10
                } else if (homeInt in 10..20) {
                    lpHome.width = 90 + homeInt * 5
                } else {
                    lpHome.width = 90 + homeInt
                }
                lpAway.width = 90
            }

        }
    }
}
