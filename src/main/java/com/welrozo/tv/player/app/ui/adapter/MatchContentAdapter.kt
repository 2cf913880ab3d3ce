/*
 * Renders one row per day group of matches, using a label for how many days the match time is from
 * today and a nested vertical list of that day's matches built with MatchContentIncludeAdapter.
 * Tapping a nested row starts NewMatchDetailActivity. The fragment passed in supplies the context
 * for views and intents and starts the activity.
 */
package com.welrozo.tv.player.app.ui.adapter

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrozo.tv.player.app.bean.MatchContentBean
import com.welrozo.tv.player.app.bean.MatchContentBean.MatchListsBean
import com.welrozo.tv.player.app.ui.activity.NewMatchDetailActivity
import com.welrozo.tv.player.app.utils.IntentUtils
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseFragment
import com.dorrivex.baselibrary.io.RecyclerViewHelper

class MatchContentAdapter protected constructor(private val baseFragment: BaseFragment<*>) : BaseQuickAdapter<MatchListsBean, BaseViewHolder>(R.layout.item_match_content) {

    private fun openMatchDetail(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter here is the nested one whose click listener is set in convert, so its items
        // are cast to MatchInfosBean rather than this adapter's MatchListsBean.
        val bean = adapter.getItem(position) as MatchContentBean.MatchListsBean.MatchInfosBean

        val intent = Intent(baseFragment.activity, NewMatchDetailActivity::class.java)
        // The detail screen receives the match id and sports type as extras under these two keys.
        intent.putExtra("match_bean_id", bean.id)
        intent.putExtra("sport_type", bean.sportsType)
        baseFragment.startActivity(intent)
    }


    override fun convert(helper: BaseViewHolder, item: MatchListsBean) {
        // This is the offset in days from today, so a match tomorrow gives 1 and the title "明天".
        val day = IntentUtils.getDayOffsetFromToday(item.matchTime)

        // Only offsets -1 through 3 get their own label. Any other offset, such as -2 or 4, falls
        // to the else branch and shows "前天".
        val dayStr = when (day) {
            -1 -> "昨天"
            0 -> "今天"
            1 -> "明天"
            2 -> "后天"
            3 -> "大后天"
            else -> "前天"
        }


        helper.setText(R.id.tv_title, dayStr)

        val recyclerContent = helper.getView<RecyclerView>(R.id.recycler_content)
        // A new nested adapter is built on every bind, so the click listener below is attached to
        // this new instance each time.
        val adapter = MatchContentIncludeAdapter(R.layout.item_match_include_content_new,baseFragment)

        val linearLayoutManager = LinearLayoutManager(baseFragment.activity)

        RecyclerViewHelper.initLayoutManager(recyclerContent, linearLayoutManager)
        // Recycled views keep their item decorations, so the divider is added only when none is
        // present. Without this check, dividers would stack on every rebind. The !! throws if the
        // fragment has no activity.
        if (recyclerContent.itemDecorationCount == 0) {
            RecyclerViewHelper.addDivider(
                baseFragment.activity!!,
                recyclerContent,
                R.color.view_color,
                1,
                1
            )
        }

        recyclerContent.layoutManager = linearLayoutManager
        recyclerContent.adapter = adapter
        // This replaces the nested list with this day's matches.
        adapter.setNewData(item.matchInfos)
        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            openMatchDetail(adapter, view, position)
        }
    }
}
