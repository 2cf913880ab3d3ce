/*
 * Lists the red-list entries of one match, page by page. loadInitData reads the match id and
 * builds the refresh layout, the list and the status layout in that order. loadData asks
 * MatchRedListPresenter for the current page, and showRedList swaps the loading state for that
 * page. Tapping an entry opens MaterialDetailActivity with the entry's id.
 */
package com.welrozo.tv.player.app.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.welrozo.tv.player.app.base.BaseListFragment
import com.welrozo.tv.player.app.bean.RedListData
import com.welrozo.tv.player.app.ui.activity.MaterialDetailActivity
import com.welrozo.tv.player.app.ui.adapter.RedListAdapter
import com.welrozo.tv.player.app.ui.presenter.MatchRedListPresenter
import com.welrozo.tv.player.app.ui.view.RedListPageView
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.io.RecyclerViewHelper

class RedListFragment : BaseListFragment<MatchRedListPresenter>(), RedListPageView {
    private lateinit var adapter: RedListAdapter
    /**
     * Empty when "match_bean_id" is missing. The same value is sent as the list filter and as the
     * detail screen's sport_type extra.
     */
    private var matchId = ""


    companion object FACTORY {
        fun newInstance(id: String): RedListFragment {
            val fragment = RedListFragment()
            val bundle = Bundle()
            bundle.putString("match_bean_id", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assumes the host activity is a BaseActivity; any other host fails the cast.
     */
    override fun getBaseActivity(): BaseActivity<*> {
        return activity as BaseActivity<*>
    }

    override fun getCtx(): Context? {
        return super.getCtx()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_red_list
    }

    override fun loadInitData() {
        matchId = arguments?.getString("match_bean_id") ?: ""
        initRefreshLayout()
        // setupRecycler force-unwraps recyclerView and initStatusLayout force-unwraps
        // refreshLayout. Both init calls must therefore come before them.
        initRecyclerView()
        setupRecycler()
        initStatusLayout(refreshLayout!!)
        statusLayoutManager.showLoadingLayout()
    }

    private fun setupRecycler() {
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        // The adapter receives this fragment along with its row layout.
        adapter = RedListAdapter(R.layout.item_red_list, this@RedListFragment)
        recyclerView?.adapter = adapter
        RecyclerViewHelper.addDivider(requireActivity(), recyclerView!!, R.color.transparent, 10f)
        adapter.setOnItemClickListener { t, _, i ->
            startActivity(Intent(requireActivity(), MaterialDetailActivity::class.java).apply {
                putExtra("red_detail_id", (t.getItem(i) as RedListData).id)
                putExtra("sport_type", matchId)
            })
        }
    }

    override fun loadData() {
        presenter?.loadRedList(matchId, currentPage)
    }

    override fun showRedList(list: List<RedListData>?) {
        statusLayoutManager.showSuccessLayout()
        // The loading layout is hidden on every response, including a null list, before the page
        // and pageSize are handed to the base class.
        setCurrentPageData(adapter, list, pageSize)
    }
}
