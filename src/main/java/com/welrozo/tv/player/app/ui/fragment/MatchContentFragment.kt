/*
 * Shows the live rooms for one sport category in a two-column grid. initView copies the category
 * id from arguments into matchId, and loadData sends it with currentPage to LiveListPresenter.
 * Results return through showLives, which swaps the loading layout for content, and tapping a room
 * opens LiveActivity.
 */
package com.welrozo.tv.player.app.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.welrozo.tv.player.app.base.BaseListFragment
import com.welrozo.tv.player.app.bean.CategoryBean
import com.welrozo.tv.player.app.bean.LiveBean
import com.welrozo.tv.player.app.ui.activity.LiveActivity
import com.welrozo.tv.player.app.ui.adapter.LiveItemAdapter
import com.welrozo.tv.player.app.ui.presenter.LiveListPresenter
import com.welrozo.tv.player.app.ui.view.LiveMatchListView
import com.qiuju.app.R
import com.dorrivex.baselibrary.io.RecyclerViewHelper

class MatchContentFragment : BaseListFragment<LiveListPresenter>(), LiveMatchListView {
    companion object {
        /**
         * Puts the id and title in arguments; only the id is read back, into matchId.
         */
        fun newInstance(id: String, title: String): MatchContentFragment {
            val matchContentFragment = MatchContentFragment()
            val bundle = Bundle()
            bundle.putString(CategoryBean.ID, id)
            bundle.putString(CategoryBean.TITLE, title)
            matchContentFragment.arguments = bundle
            return matchContentFragment
        }
    }

    private var itemAdapter: LiveItemAdapter? = null
    /**
     * Keeps its empty initial value when arguments carry no id, and that value is what loadLives
     * then receives.
     */
    private var matchId: String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_match_content_normal
    }

    override fun loadInitData() {
        initRefreshLayout()
        initRecyclerView()
        initView()
        // Here the status layout wraps refreshLayout rather than the list, so the loading layout
        // covers the whole refresh area.
        initStatusLayout(refreshLayout!!)
        statusLayoutManager.showLoadingLayout()
    }

    private fun initView() {
        itemAdapter = LiveItemAdapter()
        recyclerView?.adapter = itemAdapter
        recyclerView?.layoutManager =
            GridLayoutManager(activity, 2)
        activity?.let {
            RecyclerViewHelper.addGridDivider(
                it,
                recyclerView!!,
                R.color.transparent,
                8
            )
        }
        // The tapped item is cast to LiveBean.DataListBean; its roomId and matchCutImg go to
        // LiveActivity as room_id and room_cover.
        itemAdapter?.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as LiveBean.DataListBean
            startActivity(Intent(activity, LiveActivity::class.java).apply {
                putExtra("room_id", bean.roomId)
                putExtra("room_cover", bean.matchCutImg)
            })
        }
        // loadData sends matchId, so it must be set here before the first request is made.
        arguments?.getString(CategoryBean.ID)?.let {
            matchId = it
        }
    }

    override fun loadData() {
        presenter?.loadLives(matchId, currentPage)
    }

    /**
     * Replaces the loading layout and passes the page of lives, which may be null, to
     * setCurrentPageData for itemAdapter.
     */
    override fun showLives(lives: List<LiveBean.DataListBean>?) {
        statusLayoutManager.showSuccessLayout()
        itemAdapter?.let { setCurrentPageData(it, lives) }
    }
}
