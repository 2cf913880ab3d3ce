/*
 * Shows a ranking list for one live room. loadInitData builds the refresh layout and recycler and
 * reads the room id from the arguments, loadData asks the presenter for that room's ranks, and the
 * presenter hands the result back through showRanks, which fills the current page.
 */
package com.welrozo.tv.player.app.ui.fragment

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.welrozo.tv.player.app.base.BaseListFragment
import com.welrozo.tv.player.app.bean.LiveRankBean
import com.welrozo.tv.player.app.ui.adapter.LiveRankAdapter
import com.welrozo.tv.player.app.ui.presenter.LiveRankPresenter
import com.welrozo.tv.player.app.ui.view.RankView
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity

class LiveRankFragment : BaseListFragment<LiveRankPresenter>(), RankView {
    private var adapter: LiveRankAdapter? = null
    private var roomId: String = ""

    override fun getBaseActivity(): BaseActivity<*> {
        // The unchecked cast throws if the fragment is detached or its host is not a BaseActivity.
        return activity as BaseActivity<*>
    }

    override fun getCtx(): Context? {
        return super.getCtx()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_rank
    }

    override fun loadInitData() {
        initRefreshLayout()
        initRecyclerView()
        setupRecycler()
        // If the arguments or the key are missing, roomId stays empty and that empty id is what
        // loadData sends.
        arguments?.getString("room_id", "")?.let {
            roomId = it
        }
    }

    private fun setupRecycler() {
        recyclerView?.layoutManager = LinearLayoutManager(getCtx())
        adapter = LiveRankAdapter(R.layout.item_live_rank, this@LiveRankFragment)
        recyclerView?.adapter = adapter
    }

    override fun loadData() {
        presenter?.loadLiveRank(roomId)
    }

    override fun showRanks(ranks: List<LiveRankBean>?) {
        // Ranks that arrive before setupRecycler has created the adapter are dropped.
        adapter?.let {
            setCurrentPageData(it, ranks)
        }
    }
}
