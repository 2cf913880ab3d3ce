/*
 * Shows a paged, pull-to-refresh list of news for one match id. loadInitData reads the id, sets up
 * the refresh layout, recycler view and adapter, wraps refreshLayout in the status layout and
 * shows loading. loadData asks MatchNewsPresenter for the current page. showNews then switches to
 * success and passes the page's list to the base class's setCurrentPageData. Tapping a row opens
 * NewsDetailActivity with that item's id.
 */
package com.welrozo.tv.player.app.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welrozo.tv.player.app.base.BaseListFragment
import com.welrozo.tv.player.app.bean.NewsDataBean
import com.welrozo.tv.player.app.bean.NewsListEntity
import com.welrozo.tv.player.app.ui.activity.NewsDetailActivity
import com.welrozo.tv.player.app.ui.adapter.NewsListAdapter
import com.welrozo.tv.player.app.ui.presenter.MatchNewsPresenter
import com.welrozo.tv.player.app.ui.view.NewsListView
import com.qiuju.app.R
import com.dorrivex.baselibrary.io.RecyclerViewHelper

/**
 * 相关新闻
 */
class NewsMatchFragment : BaseListFragment<MatchNewsPresenter>(), NewsListView {
    private lateinit var adapter: NewsListAdapter
    /**
     * Stays "" when the argument is missing, and loadData then sends "" as the id.
     */
    private var matchId: String = ""

    companion object {
        fun create(id: String): NewsMatchFragment {
            val args = Bundle()
            val fragment = NewsMatchFragment()
            args.putString("match_bean_id", id)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_news_match

    override fun loadData() {
        // currentPage is kept by the base class and sent with the match id.
        presenter?.loadNews(matchId, currentPage)
    }

    override fun loadInitData() {
        // initRefreshLayout runs first because initStatusLayout below dereferences refreshLayout
        // with !!.
        initRefreshLayout()
        initView()
        initRecyclerView()
        setupRecyclerView()
        // 初始化状态布局
        initStatusLayout(refreshLayout!!)
        statusLayoutManager.showLoadingLayout()
    }

    private fun initView() {
        arguments?.getString("match_bean_id")?.let {
            matchId = it
        }
    }

    private fun setupRecyclerView() {
        adapter = NewsListAdapter()
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        // The divider, colored view_color with a size of 1, is added only while the fragment is
        // attached to an activity.
        activity?.let {
            RecyclerViewHelper.addDivider(it, recyclerView!!, R.color.view_color, 1)
        }
        recyclerView?.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position -> openNewsDetail(adapter, view, position) }
    }

    private fun openNewsDetail(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent = Intent(requireActivity(), NewsDetailActivity::class.java)
        // The id is sent as a String via toString; an item that is not a NewsListEntity, or one
        // with a null id, gives a null extra.
        intent.putExtra("news_detail", (adapter.getItem(position) as? NewsListEntity)?.id?.toString())
        startActivity(intent)
    }

    override fun showNews(bean: NewsDataBean?) {
        // Success is shown even when bean is null; in that case setCurrentPageData receives a null
        // list.
        statusLayoutManager.showSuccessLayout()
        setCurrentPageData(adapter, bean?.dataList)
    }
}
