/*
 * Binds one team's row of a match score table: a background shape chosen from the row type, then
 * the per-period, overtime, total and team-name texts. The caller's layout must contain every view
 * id used here.
 */
package com.welrozo.tv.player.app.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrozo.tv.player.app.bean.MatchTopItemEntity
import com.qiuju.app.R

class MatchTeamTopAdapter(layoutResId: Int) :
    BaseQuickAdapter<MatchTopItemEntity, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: MatchTopItemEntity) {
        val view = helper.getView<View>(R.id.view)
        // Only type 1 gets the home shape; any other value gets the away shape.
        if (item.type == 1) {
            view.background = mContext.getDrawable(R.drawable.shape_match_top_home)
        } else {
            view.background = mContext.getDrawable(R.drawable.shape_match_top_away)
        }
        // A null value shows as a dash, so a recycled row never keeps the previous team's text.
        helper.setText(R.id.tv_first, item.firstMatch ?: "-")
            .setText(R.id.tv_second, item.secondMatch ?: "-")
            .setText(R.id.tv_third, item.thirdMatch ?: "-")
            .setText(R.id.tv_fourth, item.fourthMatch ?: "-")
            .setText(R.id.tv_OT, item.OTMatch ?: "-")
            .setText(R.id.tv_total, item.totalMatch ?: "-")
            .setText(R.id.tv_name, item.teamName ?: "-")
    }

}
