/*
 * Shows one news category as a paged list. The category id comes from the arguments set by
 * newInstance. loadData asks NewsListPresenter for that id and currentPage, and showNewsItem
 * pushes the returned dataList into NewsListAdapter and switches the status layout from loading to
 * success. Tapping a row opens NewsDetailActivity.
 */
package com.welrozo.tv.player.app.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.welrozo.tv.player.app.base.BaseListFragment
import com.welrozo.tv.player.app.bean.CategoryBean
import com.welrozo.tv.player.app.bean.NewsDataBean
import com.welrozo.tv.player.app.bean.NewsListEntity
import com.welrozo.tv.player.app.ui.activity.NewsDetailActivity
import com.welrozo.tv.player.app.ui.adapter.NewsListAdapter
import com.welrozo.tv.player.app.ui.presenter.NewsListPresenter
import com.welrozo.tv.player.app.ui.view.NewsItemView
import com.qiuju.app.R
import com.dorrivex.baselibrary.io.RecyclerViewHelper

/**
 * Description: 资讯页面
 */
class NewsNormalFragment : BaseListFragment<NewsListPresenter>(), NewsItemView {

    private lateinit var newsAdapter: NewsListAdapter
    /**
     * Empty until initView reads CategoryBean.ID from the arguments, and stays empty when none was
     * passed.
     */
    private var categoryId = ""
    private fun initView() {
        newsAdapter = NewsListAdapter()

        recyclerView?.layoutManager = LinearLayoutManager(requireContext())

        recyclerView?.adapter = newsAdapter

        // 设置分割线
        activity?.let { RecyclerViewHelper.addDivider(it, recyclerView!!, R.color.transparent, 8) }

        newsAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(requireActivity(), NewsDetailActivity::class.java)
            // The row id goes out as a String under "news_detail". If the item is not a
            // NewsListEntity or has no id, the extra is null.
            intent.putExtra("news_detail",(adapter.getItem(position) as? NewsListEntity?)?.id?.toString())
            startActivity(intent)
        }

        categoryId = arguments?.getString(CategoryBean.ID) ?:""
    }

    override fun showNewsItem(bean: NewsDataBean?) {
        setCurrentPageData(newsAdapter, bean?.dataList)
        statusLayoutManager.showSuccessLayout()
    }

    /**
     * initRefreshLayout runs before initStatusLayout, which force-unwraps refreshLayout. The
     * loading layout shown here stays until showNewsItem switches to success.
     */
    override fun loadInitData() {
        initRefreshLayout()
        initRecyclerView()
        initView()
        initStatusLayout(refreshLayout!!)
        statusLayoutManager.showLoadingLayout()
    }

    override fun loadData() {
        presenter?.loadNews(categoryId,currentPage)
    }

    override fun getLayoutId() = R.layout.fragment_news_normal

    companion object {
        /**
         * Both the id and the title are stored, but this class only reads CategoryBean.ID back.
         */
        fun newInstance(categoryId: String?,title:String?): NewsNormalFragment {
            val fragment = NewsNormalFragment()
            val args = Bundle()
            args.putString(CategoryBean.ID,categoryId)
            args.putString(CategoryBean.TITLE,title)
            fragment.arguments = args
            return fragment
        }
    }
}
