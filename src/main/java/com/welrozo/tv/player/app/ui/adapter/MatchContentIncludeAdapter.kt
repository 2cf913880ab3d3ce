/*
 * Binds one match row per MatchInfosBean: kickoff time, short name, a status icon, both teams'
 * names, icons and scores, and a nested horizontal list of that match's guides. Each bind builds a
 * fresh GuidesAdapter for the row's inner RecyclerView and fills it with item.guides. A tap on a
 * guide goes through openLiveRoom, which starts LiveActivity from the owning fragment with the
 * guide's room id and cover image as extras.
 */
package com.welrozo.tv.player.app.ui.adapter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrozo.tv.player.app.bean.MatchContentBean.MatchListsBean.MatchInfosBean
import com.welrozo.tv.player.app.ui.activity.LiveActivity
import com.welrozo.tv.player.app.utils.ImageLoader
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseFragment
import com.dorrivex.baselibrary.io.RecyclerViewHelper

class MatchContentIncludeAdapter(layout: Int,private val baseFragment:BaseFragment<*>) : BaseQuickAdapter<MatchInfosBean, BaseViewHolder>(layout) {

    /**
     * Reads the tapped entry from the inner adapter, so that adapter's items must be GuidesBean or
     * the cast throws; the intent is built against the fragment's activity and started through the
     * fragment.
     */
    private fun openLiveRoom(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        val bean = adapter.getItem(position) as MatchInfosBean.GuidesBean

        val intent = Intent(baseFragment.activity, LiveActivity::class.java)
        intent.putExtra("room_id", bean.roomId)
        intent.putExtra("room_cover", bean.matchCutImg)

        baseFragment.startActivity(intent)
    }


    override fun convert(helper: BaseViewHolder, item: MatchInfosBean) {

        helper.setText(R.id.tv_time, item.matchTime)
                .setText(R.id.tv_name, item.matchShortName)

        val imgStatus = helper.getView<ImageView>(R.id.iv_status)
        val llScore = helper.getView<LinearLayout>(R.id.ll_score)
        // The score is hidden first so that a recycled row from a live match does not keep showing
        // it; only status 1 turns it back on.
        llScore.visibility = View.GONE
        when (item.status) {
            1 -> {
                llScore.visibility = View.VISIBLE
                imgStatus.setImageResource(R.mipmap.icon_match_staus_live)
            }
            2 -> {
                imgStatus.setImageResource(R.mipmap.icon_match_status_unstart)
            }
            3 -> {
                imgStatus.setImageResource(R.mipmap.icon_match_status_end)
            }
        }

        val homeTeam = item.homeTeam
        val awayTeam = item.awayTeam

        helper.setText(R.id.tv_home, homeTeam.teamName)
                .setText(R.id.tv_away, awayTeam.teamName)

        ImageLoader.loadFragmentUrlPlaceholder(baseFragment, homeTeam.teamIcon, helper.getView(R.id.iv_home), 0)
        ImageLoader.loadFragmentUrlPlaceholder(baseFragment, awayTeam.teamIcon, helper.getView(R.id.iv_away), 0)
        helper.setText(R.id.tv_score_home, homeTeam.score.toString())
                .setText(R.id.tv_score_away, awayTeam.score.toString())



        val recyclerContent = helper.getView<RecyclerView>(R.id.recycler_content)

        val linearLayoutManager = LinearLayoutManager(baseFragment.activity, LinearLayoutManager.HORIZONTAL, false)
        RecyclerViewHelper.initLayoutManager(recyclerContent, linearLayoutManager)
        recyclerContent.setLayoutManager(linearLayoutManager)
        // A new inner adapter is created on every bind, so the guide list and its click listener
        // always belong to the current item.
        val adapter = GuidesAdapter(R.layout.item_guides_image,baseFragment)
        recyclerContent.adapter = adapter
        adapter.setNewData(item.guides)

        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            openLiveRoom(adapter, view, position)
        }
    }
}
