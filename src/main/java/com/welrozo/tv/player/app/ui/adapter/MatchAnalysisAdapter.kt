/*
 * Renders a table row by row. It stripes the background by layout position, colours two score
 * columns in mode 1, writes every cell, and then hides each cell whose value is null or empty. The
 * mode is fixed for the adapter when it is built.
 */
package com.welrozo.tv.player.app.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrozo.tv.player.app.bean.MatchAnalysisEntity
import com.qiuju.app.R

/**
 * mode matters only when it equals 1; other values leave the text colours as the layout defines
 * them.
 */
class MatchAnalysisAdapter(layoutResId: Int, private val mode: Int) :
    BaseQuickAdapter<MatchAnalysisEntity, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: MatchAnalysisEntity) {
        val llRoot = helper.getView<View>(R.id.ll_root)
        // Row 0 gets its own grey tone. After it, even positions use color_FCF8F8 and odd ones are
        // transparent, so position 3 is transparent and position 4 is tinted.
        llRoot.setBackgroundColor(
            if (helper.layoutPosition == 0) mContext.getColor(R.color.color_F5F6F7)
            else if (helper.layoutPosition % 2 == 0) mContext.getColor(R.color.color_FCF8F8)
            else mContext.getColor(R.color.transparent)
        )
        // mode 为 1 时，非首行的 tv_loss 与 tv_make_score 用橙色显示
        if (mode == 1 && helper.layoutPosition != 0) {
            helper.getView<TextView>(R.id.tv_loss).setTextColor(mContext.getColor(R.color.color_FC7436))
            helper.getView<TextView>(R.id.tv_make_score).setTextColor(mContext.getColor(R.color.color_FC7436))
        }
        // All ten cells are written first. The checks below only hide cells; for example, a row
        // with no tie value loses its tv_tie column.
        helper.setText(R.id.tv_all_score, item.allScore)
            .setText(R.id.tv_name, item.name)
            .setText(R.id.tv_match, item.match)
            .setText(R.id.tv_win, item.win)
            .setText(R.id.tv_tie, item.tie)
            .setText(R.id.tv_loss, item.loss)
            .setText(R.id.tv_make_score, item.makeScore)
            .setText(R.id.tv_point, item.point)
            .setText(R.id.tv_rank, item.rank)
            .setText(R.id.tv_win_rate, item.winRate)
        if (item.allScore.isNullOrEmpty()) {
            helper.getView<TextView>(R.id.tv_all_score).visibility = View.GONE
        }
        if (item.name.isNullOrEmpty()) {
            helper.getView<TextView>(R.id.tv_name).visibility = View.GONE
        }
        if (item.match.isNullOrEmpty()) {
            helper.getView<TextView>(R.id.tv_match).visibility = View.GONE
        }
        if (item.win.isNullOrEmpty()) {
            helper.getView<TextView>(R.id.tv_win).visibility = View.GONE
        }
        if (item.tie.isNullOrEmpty()) {
            helper.getView<TextView>(R.id.tv_tie).visibility = View.GONE
        }
        if (item.loss.isNullOrEmpty()) {
            helper.getView<TextView>(R.id.tv_loss).visibility = View.GONE
        }
        if (item.makeScore.isNullOrEmpty()) {
            helper.getView<TextView>(R.id.tv_make_score).visibility = View.GONE
        }
        if (item.point.isNullOrEmpty()) {
            helper.getView<TextView>(R.id.tv_point).visibility = View.GONE
        }
        if (item.rank.isNullOrEmpty()) {
            helper.getView<TextView>(R.id.tv_rank).visibility = View.GONE
        }
        if (item.winRate.isNullOrEmpty()) {
            helper.getView<TextView>(R.id.tv_win_rate).visibility = View.GONE
        }
    }
}
