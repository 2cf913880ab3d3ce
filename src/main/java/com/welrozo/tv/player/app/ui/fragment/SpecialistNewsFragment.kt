/*
 * Shows a paged news list with pull-to-refresh inside a status layout, and opens a detail screen
 * when an item is tapped. loadInitData builds the list, refresh and status views, then shows the
 * loading state. loadData asks SpecialistNewsPresenter for the current page, and the presenter
 * answers through showNewsSummary, which swaps in the success layout and hands the items to the
 * base class's paging helper.
 */
package com.welrozo.tv.player.app.ui.fragment

import android.content.Intent
import android.os.Bundle
import com.welrozo.tv.player.app.base.BaseListFragment
import com.welrozo.tv.player.app.bean.CategoryBean
import com.welrozo.tv.player.app.bean.NewsDataBean
import com.welrozo.tv.player.app.bean.NewsListEntity
import com.welrozo.tv.player.app.ui.activity.NewsDetailActivity
import com.welrozo.tv.player.app.ui.adapter.NewsListAdapter
import com.welrozo.tv.player.app.ui.presenter.SpecialistNewsPresenter
import com.welrozo.tv.player.app.ui.view.NewsSummaryView
import com.qiuju.app.R
import com.dorrivex.baselibrary.io.RecyclerViewHelper

class SpecialistNewsFragment : BaseListFragment<SpecialistNewsPresenter>(), NewsSummaryView {
    /**
     * Set only inside initAdapter, so initAdapter must run before showNewsSummary; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: NewsListAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_specialist_news
    }

    private fun initAdapter() {
        // If recyclerView is null this whole block is skipped and adapter is never set.
        recyclerView?.apply {
            // The qualified name is needed because inside recyclerView.apply a bare adapter means
            // the RecyclerView's own adapter property.
            this@SpecialistNewsFragment.adapter = NewsListAdapter().apply {
                setOnItemClickListener { adapter, _, position ->
                    val intent = Intent(requireContext(), NewsDetailActivity::class.java)
                    // The listener's adapter parameter is the NewsListAdapter itself; each item is
                    // cast to NewsListEntity, so any other item type throws ClassCastException.
                    val itemBean = (adapter.getItem(position) as NewsListEntity)
                    intent.putExtra("news_detail", itemBean.id.toString())
                    startActivity(intent)
                }
            }
            adapter = this@SpecialistNewsFragment.adapter
            RecyclerViewHelper.addDivider(requireActivity(), this, R.color.transparent, 8)
        }
    }

    override fun showNewsSummary(bean: NewsDataBean?) {
        statusLayoutManager.showSuccessLayout()
        setCurrentPageData(adapter, bean?.dataList)
    }

    override fun loadInitData() {
        initRecyclerView()
        initRefreshLayout()
        initAdapter()
        initStatusLayout(refreshLayout!!)
        statusLayoutManager.showLoadingLayout()
    }

    override fun loadData() {
        presenter?.loadNews("0", currentPage)
    }

    companion object {
        fun newInstance(id: String, title: String): SpecialistNewsFragment {
            val args = Bundle()
            val fragment = SpecialistNewsFragment()
            args.putString(CategoryBean.ID, id)
            args.putString(CategoryBean.TITLE, title)
            fragment.arguments = args
            return fragment
        }
    }
}
