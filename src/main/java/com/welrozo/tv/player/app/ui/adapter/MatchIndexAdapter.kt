/*
 * Shows one odds row per MatchIndexDataEntity in one of two layouts, chosen once by typeLayout:
 * value 2 picks the oupei layout with an extra second row of six values, and any other value picks
 * the single-row layout. Missing values are shown as a dash, and rows alternate their background
 * by position.
 */
package com.welrozo.tv.player.app.ui.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrozo.tv.player.app.bean.MatchIndexDataEntity
import com.qiuju.app.R

class MatchIndexAdapter(private val typeLayout: Int) : BaseQuickAdapter<MatchIndexDataEntity, BaseViewHolder>(if (typeLayout == 2) {
    R.layout.item_match_index_oupei
} else {
    R.layout.item_match_index
}) {

    override fun convert(helper: BaseViewHolder, item: MatchIndexDataEntity) {
        // Only the oupei layout holds the second-row views, so they are looked up just when
        // typeLayout is 2; this check must match the layout chosen in the constructor.
        if (typeLayout == 2) {
            helper.getView<View>(R.id.view_line).visibility = View.VISIBLE
            helper.getView<View>(R.id.ll_second).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tv_type).text = item.type ?: "-"
            helper.getView<TextView>(R.id.tv_type_second).text = item.typeSecond ?: "-"

            helper.setText(R.id.tv_first_second, item.firstSecond ?: "-")
                    .setText(R.id.tv_second_second, item.secondSecond ?: "-")
                    .setText(R.id.tv_third_second, item.thirdSecond ?: "-")
                    .setText(R.id.tv_fourth_second, item.fourthSecond ?: "-")
                    .setText(R.id.tv_fifth_second, item.fifthSecond ?: "-")
                    .setText(R.id.tv_sixth_second, item.sixthSecond ?: "-")
        }

        // company has no dash fallback, unlike the six value columns.
        helper.setText(R.id.tv_company, item.company)
                .setText(R.id.tv_first, item.first ?: "-")
                .setText(R.id.tv_second, item.second ?: "-")
                .setText(R.id.tv_third, item.third ?: "-")
                .setText(R.id.tv_fourth, item.fourth ?: "-")
                .setText(R.id.tv_fifth, item.fifth ?: "-")
                .setText(R.id.tv_sixth, item.sixth ?: "-")
        val llDetailIndex = helper.getView<LinearLayout>(R.id.ll_index)
        // Even positions get the tinted color and odd ones white; for example, position 3 is
        // white.
        if (helper.layoutPosition % 2 == 0) {
            llDetailIndex.setBackgroundColor(mContext.getColor(R.color.color_FCF8F8))
        } else {
            llDetailIndex.setBackgroundColor(mContext.getColor(R.color.white))
        }
    }
}
