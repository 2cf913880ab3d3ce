/*
 * Draws one stat comparison row per MatchTeamBean: the name, both values as text, and two bars
 * whose widths depend on the values. Widths are written straight into the existing layout params
 * of the home and away bars.
 */
package com.welrozo.tv.player.app.ui.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrozo.tv.player.app.bean.MatchTeamBean
import com.qiuju.app.R
import kotlin.math.max
import kotlin.math.min

class MatchTeamAdapter(layout: Int) : BaseQuickAdapter<MatchTeamBean, BaseViewHolder>(layout) {

    override fun convert(helper: BaseViewHolder, item: MatchTeamBean) {
        val awayView = helper.getView<View>(R.id.view_away)
        val homeView = helper.getView<View>(R.id.view_home)
        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_score_home, item.homeValue.toString())
                .setText(R.id.tv_score_away, item.awayValue.toString())

        val layoutParamsAway = awayView.layoutParams
        val layoutParamsHome = homeView.layoutParams
        val minValue = min(item.awayValue, item.homeValue)
        // With both values non-zero, the smaller side is fixed at 180 and the larger side scales
        // by the ratio. For example, home 3 and away 6 give per 2.0, so away is 360 and home is
        // 180. Equal values fall to the else branch, and both sides get 180.
        if (minValue != 0) {
            val maxValue = max(item.awayValue, item.homeValue)
            val per = (maxValue.toFloat()) / minValue
            if (item.awayValue > item.homeValue) {
                layoutParamsAway.width = (per * 180).toInt()
                layoutParamsHome.width = 180
            } else {
                layoutParamsAway.width = 180
                layoutParamsHome.width = (per * 180).toInt()
            }
        } else {
            // With a zero minimum, no ratio can be taken, so the larger side grows stepwise from a
            // 90 base: 5 gives 140, 15 gives 165 and 30 gives 120, while the other side stays 90.
            // When both are zero, both sides get 90.
            if (item.awayValue > item.homeValue) {
                when {
                    item.awayValue < 10 -> {
                        layoutParamsAway.width = item.awayValue * 10 + 90
                    }
                    item.awayValue in 10..20 -> {
                        layoutParamsAway.width = item.awayValue * 5 + 90
                    }
                    else -> {
                        layoutParamsAway.width = item.awayValue + 90
                    }
                }
                layoutParamsHome.width = 90
            } else {
                when {
                    item.homeValue < 10 -> {
                        layoutParamsHome.width = item.homeValue * 10 + 90
                    }
                    item.homeValue in 10..20 -> {
                        layoutParamsHome.width = item.homeValue * 5 + 90
                    }
                    else -> {
                        layoutParamsHome.width = item.homeValue + 90
                    }
                }
                layoutParamsAway.width = 90
            }
        }
    }
}
