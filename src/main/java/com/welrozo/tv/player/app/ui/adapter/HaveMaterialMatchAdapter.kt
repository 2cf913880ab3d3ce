/*
 * Binds a MaterialScheduleItemEntity to a schedule row with the short name, time, team names, the
 * three odds values and both team logos. The logos are loaded by URL through ImageLoader against
 * the row's itemView.
 */
package com.welrozo.tv.player.app.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrozo.tv.player.app.bean.MaterialScheduleItemEntity
import com.welrozo.tv.player.app.utils.ImageLoader
import com.qiuju.app.R

class HaveMaterialMatchAdapter :
    BaseQuickAdapter<MaterialScheduleItemEntity, BaseViewHolder>(R.layout.child_match_have_material) {

    override fun convert(helper: BaseViewHolder, item: MaterialScheduleItemEntity) {
        helper.setText(R.id.tv_short_name, item.matchShortName)
            .setText(R.id.tv_time, item.matchTime)
            .setText(R.id.tv_home, item.homeName)
            .setText(R.id.tv_away, item.awayName)
            .setText(R.id.home_odd, item.homeOdds ?: "0")
            .setText(R.id.away_odd, item.awayOdds ?: "0")
            .setText(R.id.flat_odd, item.flatOdds ?: "0")
        ImageLoader.loadViewUrl(
            helper.itemView,
            item.homeLogo,
            helper.getView<ImageView>(R.id.iv_home_logo)
        )

        ImageLoader.loadViewUrl(
            helper.itemView,
            item.awayLogo,
            helper.getView<ImageView>(R.id.iv_away_logo)
        )
    }
}
