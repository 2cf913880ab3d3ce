/*
 * Shows a paged news list for one category beneath a banner carousel whose items come from shared
 * preferences. loadInitData builds the refresh layout, the list and the status layout, then shows
 * a loading state. loadData asks the presenter for the current page. showNews, the NewsListView
 * callback, hands that page to the adapter and switches to the success layout. Tapping a banner
 * opens its ad URL, and tapping a news item opens the detail screen with the item's id.
 */
package com.welrozo.tv.player.app.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.welrozo.tv.player.app.base.BaseListFragment
import com.welrozo.tv.player.app.bean.BannerBean
import com.welrozo.tv.player.app.bean.CategoryBean
import com.welrozo.tv.player.app.bean.NewsDataBean
import com.welrozo.tv.player.app.bean.NewsListEntity
import com.welrozo.tv.player.app.ui.activity.NewsDetailActivity
import com.welrozo.tv.player.app.ui.adapter.BannerAdapter
import com.welrozo.tv.player.app.ui.adapter.NewsListAdapter
import com.welrozo.tv.player.app.ui.presenter.NewsPresenter
import com.welrozo.tv.player.app.ui.view.NewsListView
import com.welrozo.tv.player.app.utils.IntentUtils
import com.qiuju.app.R
import com.dorrivex.baselibrary.io.RecyclerViewHelper
import com.dorrivex.baselibrary.io.SpHelper
import com.zhpan.bannerview.BannerViewPager

/**
 * Description: 资讯页面
 */
class NewsAllFragment : BaseListFragment<NewsPresenter>(), NewsListView {

    private lateinit var  newsAdapter: NewsListAdapter
    private var categoryId =""
    private fun initView() {
        // A missing category id becomes an empty string, and loadNews receives it unchanged.
        categoryId=arguments?.getString(CategoryBean.ID)?:""
        setupBanner()
        setupNewsList()
    }

    private fun setupBanner() {
        val list=SpHelper.getObject("news_head_list") as ArrayList<BannerBean>?
        val mBannerViewPager =
            requireView().findViewById<BannerViewPager<BannerBean>>(R.id.banner_view)
        mBannerViewPager.setIndicatorSliderGap(8);
        mBannerViewPager.setLifecycleRegistry(this.lifecycle);
        mBannerViewPager.setIndicatorSlideMode(2);
        mBannerViewPager.setPageMargin(8)
        mBannerViewPager.setRevealWidth(30,30)
        // The position indexes the same list passed to create, so the click goes to that banner's
        // adUrl. A null list or an empty adUrl makes the click do nothing.
        mBannerViewPager.setOnPageClickListener { clickedView, position ->
            val adUrl = list?.get(position)?.adUrl
            if (adUrl!=null  && adUrl.isNotEmpty()) {
                startActivity(IntentUtils.buildViewIntent(list?.get(position)?.adUrl))
            }
        }
        mBannerViewPager.setAdapter(BannerAdapter(true))
        mBannerViewPager.create(list)

    }

    private fun setupNewsList() {

        newsAdapter = NewsListAdapter()

        recyclerView?.layoutManager = LinearLayoutManager(requireContext())

        recyclerView?.adapter = newsAdapter

        // 设置分割线
        activity?.let { RecyclerViewHelper.addDivider(it, recyclerView!!, R.color.transparent, 8) }

        newsAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(requireActivity(), NewsDetailActivity::class.java)
            // The id goes to the detail screen as a string under "news_detail". If the item is not
            // a NewsListEntity or has no id, the extra is null.
            intent.putExtra("news_detail",(adapter.getItem(position) as? NewsListEntity?)?.id?.toString())
            startActivity(intent)
        }

    }
    override fun showNews(bean: NewsDataBean?) {

        // When bean is null, a null list is passed for the current page.
        setCurrentPageData(newsAdapter, bean?.dataList)
        statusLayoutManager.showSuccessLayout()
    }

    override fun loadInitData() {
        initRefreshLayout()
        initRecyclerView()
        initView()
        // recyclerView is dereferenced with !! here and in setupNewsList, so it must be non-null
        // by this point.
        initStatusLayout(recyclerView!!)
        statusLayoutManager.showLoadingLayout()
    }

    override fun loadData() {
        presenter?.loadNews(categoryId,currentPage)
    }

    override fun getLayoutId() = R.layout.fragment_news_all

    companion object {
        /**
         * Both values go into the arguments bundle, and initView reads the category id back from
         * it.
         */
        fun newInstance(categoryId: String?,title:String?): NewsAllFragment {
            val fragment = NewsAllFragment()
            val args = Bundle()
            args.putString(CategoryBean.ID,categoryId)
            args.putString(CategoryBean.TITLE,title)
            fragment.arguments = args
            return fragment
        }
    }
}
