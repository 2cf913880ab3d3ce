/*
 * Binds a MatchInfo to a child_item_specialist row with the short name, date and time, both team
 * names and the score.
 */
package com.welrozo.tv.player.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrozo.tv.player.app.bean.MatchInfo
import com.qiuju.app.R

class HaveMaterialListChildAdapter :
    BaseQuickAdapter<MatchInfo, BaseViewHolder>(R.layout.child_item_specialist) {

    override fun convert(helper: BaseViewHolder, item: MatchInfo) {
        helper.setText(R.id.tv_name, item.matchShortName)
            .setText(R.id.tv_time, item.matchDay + " " + item.matchTime)
            .setText(R.id.tv_home_name, item.teamHomeName)
            .setText(R.id.tv_away_name, item.teamAwayName)
            .setText(R.id.tv_score, "${item.homeScore ?: 0}-${item.awayScore ?: 0}")

    }
}
