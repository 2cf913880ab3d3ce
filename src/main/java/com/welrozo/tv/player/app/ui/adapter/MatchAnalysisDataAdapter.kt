/*
 * Binds each recent-form row of a match analysis: a win/tie/loss summary line with coloured
 * counts, plus a nested list of past matches built from raw string rows. Every bind inflates a
 * fresh title header and creates a new MatchAnalysisInnerAdapter for the row's RecyclerView, so
 * nothing from a recycled row's inner list carries over. Which logos appear depends on the row's
 * layout position, and position 0 loads both teams' logos. The span offsets come from three
 * helpers that must mirror the exact layout of the summary text.
 */
package com.welrozo.tv.player.app.ui.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrozo.tv.player.app.app.App
import com.welrozo.tv.player.app.bean.MatchAnalysisDataEntity
import com.welrozo.tv.player.app.bean.MatchRecentDto
import com.welrozo.tv.player.app.utils.ImageLoader
import com.qiuju.app.R

class MatchAnalysisDataAdapter(
    layoutResId: Int,
    private val homeLogo: String?,
    private val awayLogo: String?,
    private val fragment: Fragment
) :
    BaseQuickAdapter<MatchRecentDto, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: MatchRecentDto) {
        val llNormal = helper.getView<LinearLayout>(R.id.ll_normal)
        val llSpecial = helper.getView<LinearLayout>(R.id.ll_special)
        // Both summary layouts are reset on each bind, because position 0 hides them both while
        // other rows show the normal one.
        llSpecial.visibility = View.GONE
        llNormal.visibility = View.VISIBLE

        val tvNormal = helper.getView<TextView>(R.id.tv_name_normal)
        // The text is the name, then " : ", then the win, tie and loss counts separated by single
        // spaces. The getXStart helpers depend on this exact spacing.
        val text =
            item.teamRecordName + " : " + item.teamRecordWin + " " + item.teamRecordTie + " " + item.teamRecordLost
        val builder = SpannableStringBuilder(text)
        // Example: the name "Team" with counts 3, 2 and 5 gives "Team : 3 2 5". Win starts at 7,
        // tie at 9 and loss at 11, and the text length is 12, so the three colours cover "3 ", "2
        // " and "5".
        builder.setSpan(
            ForegroundColorSpan(App.getInstance()!!.resources.getColor(R.color.color_FC7436)),
            getWinStart(item),
            getTieStart(item),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(App.getInstance()!!.resources.getColor(R.color.blue_match)),
            getTieStart(item),
            getLostStart(item),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(App.getInstance()!!.resources.getColor(R.color.green_match)),
            getLostStart(item),
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvNormal.text = builder
        // A new header is inflated on every bind and handed to the new inner adapter further down.
        val headerView = View.inflate(fragment.requireContext(), R.layout.item_analysis_inner_title, null)
        val ivTeam = headerView.findViewById<ImageView>(R.id.iv_logo)
        val ivOpponent = headerView.findViewById<ImageView>(R.id.iv_opponent)
        val tvOpponent = headerView.findViewById<TextView>(R.id.tv_opponent)
        val llOpponent = headerView.findViewById<LinearLayout>(R.id.ll_opponent)
        llOpponent.visibility = View.GONE
        tvOpponent.visibility = View.VISIBLE
        // Position 0 puts both logos into its own row views and also loads the home and away logos
        // into the header. Positions 1 and 2 show only the home or the away logo in the header.
        // Later positions load no header logo.
        when (helper.layoutPosition) {
            0 -> {
                llSpecial.visibility = View.GONE
                llNormal.visibility = View.GONE
                val ivLogoHome = helper.getView<ImageView>(R.id.iv_logo_home)
                val ivLogoAway = helper.getView<ImageView>(R.id.iv_logo_away)
                helper.getView<TextView>(R.id.tv_name_special).text = builder
                ImageLoader.loadFragmentAvatar(fragment, homeLogo, ivLogoHome)
                ImageLoader.loadFragmentAvatar(fragment, homeLogo, ivTeam)
                ImageLoader.loadFragmentAvatar(fragment, awayLogo, ivLogoAway)
                ImageLoader.loadFragmentAvatar(fragment, awayLogo, ivOpponent)
                llOpponent.visibility = View.GONE
                tvOpponent.visibility = View.VISIBLE
            }
            1 -> {
                ImageLoader.loadFragmentAvatar(fragment, homeLogo, ivTeam)
            }
            2 -> {
                ImageLoader.loadFragmentAvatar(fragment, awayLogo, ivTeam)
            }
        }
        val rv = helper.getView<RecyclerView>(R.id.mRecyclerView)
        rv.layoutManager = LinearLayoutManager(fragment.requireContext())
        val adapter = MatchAnalysisInnerAdapter(R.layout.item_analysis_inner)
        rv.adapter = adapter
        adapter.addHeaderView(headerView)
        // The cast is unchecked, and the data is read as a list of string rows.
        adapter.setNewData(toEntities(item.competitionData as ArrayList<ArrayList<String>>?))
    }

    /**
     * The offset of 3 skips the " : " separator; a null name gives 0.
     */
    private fun getWinStart(bean: MatchRecentDto) = bean.teamRecordName?.let { it.length + 3 } ?: 0

    /**
     * Each +1 skips the single space after the previous count. Both helpers build on getWinStart,
     * so they stay in step with the text.
     */
    private fun getLostStart(bean: MatchRecentDto) = getTieStart(bean) + bean.teamRecordTie.toString().length + 1

    private fun getTieStart(bean: MatchRecentDto) = getWinStart(bean) + bean.teamRecordWin.toString().length + 1

    /**
     * Only rows of exactly five strings become entities, read by position as year, name,
     * competition, time and score. Rows of any other size are dropped, and a null list gives an
     * empty result.
     */
    private fun toEntities(list: ArrayList<ArrayList<String>>?): List<MatchAnalysisDataEntity> {
        val result = arrayListOf<MatchAnalysisDataEntity>()
        list?.forEach { array ->
            if (array.size == 5) {
                val year = array[0]
                val name = array[1]
                val competitionName = array[2]
                val time = array[3]
                val score = array[4]
                result.add(
                    MatchAnalysisDataEntity(
                        year,
                        name,
                        competitionName,
                        time,
                        score
                    )
                )
            }
        }
        return result
    }

}
