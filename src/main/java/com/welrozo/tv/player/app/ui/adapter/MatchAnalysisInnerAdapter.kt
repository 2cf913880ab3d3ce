/*
 * Binds one analysis row per MatchAnalysisDataEntity, writing its match, date, field, score and
 * opponent into the row's text views, and stripes rows by their position.
 */
package com.welrozo.tv.player.app.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrozo.tv.player.app.bean.MatchAnalysisDataEntity
import com.qiuju.app.R

class MatchAnalysisInnerAdapter(layoutId: Int) : BaseQuickAdapter<MatchAnalysisDataEntity, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: MatchAnalysisDataEntity) {
        // Even positions (0, 2, 4…) get the tinted color and odd ones transparent; both cases are
        // set, so a recycled row never keeps its previous stripe.
        helper.getView<View>(R.id.ll_root).setBackgroundColor(if(helper.layoutPosition % 2 == 0) {
            mContext.getColor(R.color.color_FCF8F8)
        }else {
            mContext.getColor(R.color.transparent)
        })
        helper.setText(R.id.tv_match, item.match)
                .setText(R.id.tv_date, item.date)
                .setText(R.id.tv_field, item.field)
                .setText(R.id.tv_score, item.score)
                .setText(R.id.tv_opponent, item.opponent)
    }
}
