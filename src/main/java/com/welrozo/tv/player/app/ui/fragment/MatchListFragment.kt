/*
 * Shows a paged list of matches for one sport, opens a match on tap and, in one mode, filters by a
 * chosen day. newInstance stores the sport id, name, type and a position value. loadInitData reads
 * them and builds the content adapter; when the position is 2 it also adds a header with a
 * seven-day date strip. loadData asks MatchFollowPresenter for a page using selectedTime,
 * currentPage and pageSize, and showMatchInfos passes the result to the base class paging.
 * updateStatus applies a follow change to the matching rows in place.
 */
package com.welrozo.tv.player.app.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welrozo.tv.player.app.base.BaseListFragment
import com.welrozo.tv.player.app.bean.MatchInfoEntity
import com.welrozo.tv.player.app.bean.ScheduleEntity
import com.welrozo.tv.player.app.ui.activity.NewMatchDetailActivity
import com.welrozo.tv.player.app.ui.adapter.NewMatchContentAdapter
import com.welrozo.tv.player.app.ui.adapter.ScheduleAdapter
import com.welrozo.tv.player.app.ui.presenter.MatchFollowPresenter
import com.welrozo.tv.player.app.ui.view.MatchListView
import com.welrozo.tv.player.app.utils.IntentUtils
import com.qiuju.app.R
import com.dorrivex.baselibrary.io.RecyclerViewHelper
import com.dorrivex.baselibrary.io.ToastUtils

class MatchListFragment : BaseListFragment<MatchFollowPresenter>(), MatchListView {

    companion object {
        fun newInstance(
            sportId: String,
            sportName: String,
            sportType: Int,
            matchPosition: Int
        ): MatchListFragment {

            val args = Bundle()
            val fragment = MatchListFragment()

            args.putString("sport_id", sportId)
            args.putInt("sport_type", sportType)
            args.putString("sport_name", sportName)
            args.putInt("MATCH_POSITION", matchPosition)
            fragment.arguments = args

            return fragment
        }
    }

    private lateinit var contentAdapter: NewMatchContentAdapter
    private var sportType: Int = 0
    private var matchPosition: Int = 0

    /**
     * selectedTime starts empty, so the first load is sent before any day is picked; only a tap in
     * the date strip replaces it.
     */
    private var sportId: String = ""
    private var selectedTime: String = ""

    private fun initAdapters() {
        // matchPosition must already be read by initView, because it is passed to the adapter here
        // and decides below whether the header exists.
        contentAdapter = NewMatchContentAdapter(matchPosition)
        contentAdapter.setOnItemClickListener { adapter, view, position ->
            onContentItemClick(adapter, view, position)
        }
        // Only position 2 gets the date header. The header takes adapter position 0, so every
        // content row is shifted by one, which updateStatus allows for.
        if(matchPosition ==2){
            val head = View.inflate(requireContext(),R.layout.layout_schedule_head,null)
            contentAdapter.addHeaderView(head)
            val headRecyclerView = head.findViewById<RecyclerView>(R.id.recycler_schedule_head)
            val headAdapter = ScheduleAdapter()


            var listSchedule: ArrayList<ScheduleEntity> = arrayListOf()

            // Seven entries run from offset 0 to offset 6 days; only the offset-0 entry passes the
            // two extra true flags.
            listSchedule.add(ScheduleEntity(IntentUtils.getShortDateOffset(0), IntentUtils.getWeekdayName(IntentUtils.getDateOffset(0)),IntentUtils.getDateOffset(0),true,true))
            listSchedule.add(ScheduleEntity(IntentUtils.getShortDateOffset(1), IntentUtils.getWeekdayName(IntentUtils.getDateOffset(1)),IntentUtils.getDateOffset(1)))
            listSchedule.add(ScheduleEntity(IntentUtils.getShortDateOffset(2), IntentUtils.getWeekdayName(IntentUtils.getDateOffset(2)),IntentUtils.getDateOffset(2)))
            listSchedule.add(ScheduleEntity(IntentUtils.getShortDateOffset(3), IntentUtils.getWeekdayName(IntentUtils.getDateOffset(3)),IntentUtils.getDateOffset(3)))
            listSchedule.add(ScheduleEntity(IntentUtils.getShortDateOffset(4), IntentUtils.getWeekdayName(IntentUtils.getDateOffset(4)),IntentUtils.getDateOffset(4)))
            listSchedule.add(ScheduleEntity(IntentUtils.getShortDateOffset(5), IntentUtils.getWeekdayName(IntentUtils.getDateOffset(5)),IntentUtils.getDateOffset(5)))
            listSchedule.add(ScheduleEntity(IntentUtils.getShortDateOffset(6), IntentUtils.getWeekdayName(IntentUtils.getDateOffset(6)),IntentUtils.getDateOffset(6)))

            headAdapter.setNewData(listSchedule)
            headAdapter.setOnItemClickListener { adapter, view, position ->
                onScheduleItemClick(adapter, view, position)
            }
            headRecyclerView.adapter = headAdapter
        }

        //内容区RecyclerView
        recyclerView?.let {
            it.adapter = contentAdapter
            it.layoutManager = LinearLayoutManager(activity)
            RecyclerViewHelper.addDivider(requireActivity(), it, R.color.transparent, 8)
        }
    }

    private fun initView() {
        initStatusLayout(recyclerView!!)

        sportId = arguments?.getString("sport_id") ?: ""
        sportType = arguments?.getInt("sport_type", 0) ?: 0
        matchPosition = arguments?.getInt("MATCH_POSITION", 0) ?: 0
    }

    private fun onContentItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Every content item is cast to MatchInfoEntity; a null sportsType is sent as 0.
        val data = adapter.getItem(position) as MatchInfoEntity

        val intent = Intent(requireContext(), NewMatchDetailActivity::class.java)
        intent.putExtra("match_bean_id", data.id)
        intent.putExtra("sport_type", data.sportsType ?: 0)
        startActivity(intent)
    }

    private fun onScheduleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // All flags are cleared before the tapped entry is set, so exactly one day stays selected.
        // The whole strip is then redrawn, because the old selection may sit at any position.
        adapter.data.forEach {
            (it as ScheduleEntity).isSelected = false
        }
        val data = adapter.getItem(position) as ScheduleEntity
        data.isSelected = true
        adapter.notifyItemRangeChanged(0, adapter.itemCount)

        selectedTime = data.wholeTime
        onRefresh()
    }

    /**
     * Order matters: initView reads the arguments before initAdapters uses matchPosition. The
     * loading layout, set on refreshLayout, stays until showMatchInfos switches to success.
     */
    override fun loadInitData() {
        initRecyclerView()
        initRefreshLayout()
        initView()
        initAdapters()
        initStatusLayout(refreshLayout!!)
        statusLayoutManager.showLoadingLayout()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_match_content
    }

    override fun loadData() {
        presenter?.loadMatches(sportId, sportType, selectedTime, currentPage, pageSize)
    }

    override fun showMatchInfos(data: List<MatchInfoEntity>?) {
        statusLayoutManager.showSuccessLayout()
        setCurrentPageData(contentAdapter, data)
    }

    /**
     * Sends the follow change to the presenter; updateStatus is the view callback that applies a
     * new follow state to the list.
     */
    fun subscribeMatch(id: String, subscribe: Boolean) {
        presenter?.toggleFollow(id, subscribe)
    }

    /**
     * The loop does not stop at the first hit, so every row with this id is updated. With the
     * header a row at data index 3 is refreshed at adapter position 4; without it, at position 3.
     */
    override fun updateStatus(id: String, subscribe: Boolean) {
        ToastUtils.show(if (subscribe) "预约成功" else "取消成功")

        val collection = contentAdapter.data

        var index = 0
        for (entity in collection) {
            if (entity.id == id) {
                entity.subscribe = subscribe

                contentAdapter.notifyItemChanged(if (matchPosition == 2) index + 1 else index)
            }
            index++
        }
    }
}
