/*
 * Shows the home and away lineups of one match in two stacked lists, built from player lists
 * passed in through the fragment arguments. newInstance packs team names, player lists and the
 * room id into a Bundle, and loadInitData reads them back under the same keys. It then either
 * shows the empty layout or builds both lists. Each list gets a vertical layout manager, a
 * one-pixel divider, and a title header only when its team has players. Pull to refresh asks the
 * presenter to refresh the room and ends the refresh animation after three seconds.
 */
package com.welrozo.tv.player.app.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.welrozo.tv.player.app.base.BaseListFragment
import com.welrozo.tv.player.app.bean.PlayerListEntity
import com.welrozo.tv.player.app.bean.RoomInfoBean
import com.welrozo.tv.player.app.ui.adapter.MainPlayerAdapter
import com.welrozo.tv.player.app.ui.presenter.MatchListRefreshPresenter
import com.welrozo.tv.player.app.ui.view.RoomInfoView
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.io.RecyclerViewHelper
import kotlinx.android.synthetic.main.fragment_match_player.*

class MatchPlayerFragment : BaseListFragment<MatchListRefreshPresenter>(), RoomInfoView {
    private lateinit var adapter: MainPlayerAdapter
    private lateinit var awayAdapter: MainPlayerAdapter
    // Null when the argument is missing or is not an ArrayList, and the code treats that the same
    // as an empty lineup.
    private var homeTeam: ArrayList<PlayerListEntity>? = null
    private var awayTeam: ArrayList<PlayerListEntity>? = null
    private var roomId: String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_match_player
    }

    private fun initAwayList() {
        //设置RecyclerView
        mRecyclerView_away?.let {
            val mLayoutManager = LinearLayoutManager(activity)
            RecyclerViewHelper.initLayoutManager(it, mLayoutManager)
            it.layoutManager = mLayoutManager
            RecyclerViewHelper.addDivider(requireActivity(), it, R.color.view_color, 1f)
        }
        //初始化Adapter
        awayAdapter = MainPlayerAdapter(R.layout.item_match_player)
        // The header is skipped for an empty away lineup, so no title row sits above zero players.
        if (!awayTeam.isNullOrEmpty()) {
            val root = View.inflate(requireContext(), R.layout.item_match_player_title, null)
            awayAdapter.addHeaderView(root)
        }
        mRecyclerView_away?.adapter = awayAdapter
        awayAdapter.setNewData(awayTeam)
    }

    private fun initHomeList() {
        //设置RecyclerView
        mRecyclerView?.let {
            val mLayoutManager = LinearLayoutManager(activity)
            RecyclerViewHelper.initLayoutManager(it, mLayoutManager)
            it.layoutManager = mLayoutManager
            RecyclerViewHelper.addDivider(requireActivity(), it, R.color.view_color, 1f)
        }
        //初始化Adapter
        adapter = MainPlayerAdapter(R.layout.item_match_player)
        // For example, an empty home list with eleven away players gives a home list with no
        // header, while the away list gets a header and eleven rows.
        if (!homeTeam.isNullOrEmpty()) {
            val root = View.inflate(requireContext(), R.layout.item_match_player_title, null)
            adapter.addHeaderView(root)
        }
        mRecyclerView?.adapter = adapter
        adapter.setNewData(homeTeam)
    }

    private fun finishRefreshDelayed() {
        finishRefresh()
    }

    override fun loadInitData() {
        arguments?.let {
            roomId = it.getString("room_id", "")
            // The safe cast turns a value of the wrong type into null instead of throwing, and
            // these keys must match the ones written in newInstance.
            homeTeam = it.getSerializable("home_team") as? ArrayList<PlayerListEntity>
            awayTeam = it.getSerializable("away_team") as? ArrayList<PlayerListEntity>
            tv_team_name.text = it.getString("home_team_name")
            tv_team_away_name.text = it.getString("away_team_name")
        }
        //没阵容
        if (homeTeam.isNullOrEmpty() && awayTeam.isNullOrEmpty()) {
            nestedScroll.visibility = View.GONE
            ll_empty.visibility = View.VISIBLE
        } else {
            nestedScroll.visibility = View.VISIBLE
            ll_empty.visibility = View.GONE
            // initRefreshLayout is called only on this branch, never for a match with no lineups.
            initRefreshLayout()
            initRecyclerView()
            initHomeList()
            initAwayList()
        }
    }

    override fun getBaseActivity(): BaseActivity<*> {
        // The cast throws if the host activity is not a BaseActivity.
        return activity as BaseActivity<*>
    }

    override fun getCtx(): Context? {
        return super<BaseListFragment>.getCtx()
    }

    // The body is empty, so refreshed room data does not change the lineups, which come only from
    // the arguments.
    override fun showRoomInfo(bean: RoomInfoBean?) {
    }

    override fun loadData() {
        presenter?.refresh(roomId)
        // The refresh indicator ends after a fixed 3000 ms delay, not when the presenter returns;
        // if mRecyclerView is null, no delay is scheduled.
        mRecyclerView?.postDelayed({ finishRefreshDelayed() }, 3000L)
    }

    companion object {
        /**
         * Either player list may be null, and loadInitData later reads a null list as an empty
         * lineup.
         */
        fun newInstance(
                id: String,
                homeName: String,
                awayName: String,
                homeTeam: ArrayList<PlayerListEntity>?,
                awayTeam: ArrayList<PlayerListEntity>?
        ): MatchPlayerFragment {
            val args = Bundle()
            val fragment = MatchPlayerFragment()
            args.putString("home_team_name", homeName)
            args.putString("away_team_name", awayName)
            args.putSerializable("home_team", homeTeam)
            args.putSerializable("away_team", awayTeam)
            args.putString("room_id", id)
            fragment.arguments = args
            return fragment
        }
    }
}
