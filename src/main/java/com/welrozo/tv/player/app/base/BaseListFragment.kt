/*
 * Gives list fragments page tracking tied to a refresh layout. Pull-down resets the page to 1,
 * pull-up increments it, and both then call loadData. Results go through showPage on the refresh
 * layout, and a failed load-more steps the page back. Views are found by walking this fragment's
 * own view tree, stopping at any ViewPager2.
 */
package com.welrozo.tv.player.app.base

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorrivex.baselibrary.base.BaseVP2LazyFragment
import com.dorrivex.baselibrary.base.IBasePresenter
import com.qiuju.app.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState

/**
 * 列表 Fragment 基类（懒加载，ViewPager 和 ViewPager2 里都在第一次可见时 [loadData]）：
 * 布局中的 mRefreshLayout（下拉刷新、上拉加载）和 mRecyclerView，分页（[currentPage] 从 1 开始，每页 [pageSize] 条），
 * 状态页用 [initStatusLayout] 和 statusLayoutManager。
 */
abstract class BaseListFragment<out P : IBasePresenter> : BaseVP2LazyFragment<P>() {

    val recyclerView: RecyclerView?
        get() = view?.let { ownView(it, R.id.mRecyclerView) as RecyclerView? }

    val refreshLayout: SmartRefreshLayout?
        get() = view?.let { ownView(it, R.id.mRefreshLayout) as SmartRefreshLayout? }

    /** 本 Fragment 自己的 view：不找进 ViewPager2 里子 Fragment 的布局（它们用同样的 id） */
    private fun ownView(v: View, id: Int): View? = if (v.id == id) v
        else if (v is ViewGroup && v !is ViewPager2) (0 until v.childCount).firstNotNullOfOrNull { ownView(v.getChildAt(it), id) } else null

    var currentPage = 1
        private set

    val pageSize = 10

    /** 下拉刷新调用 [onRefresh]，上拉加载下一页 */
    fun initRefreshLayout() {
        refreshLayout?.setOnRefreshListener { onRefresh() }
        refreshLayout?.setOnLoadMoreListener {
            // The page is incremented before loading so that loadData reads the next page;
            // showError undoes this if that request fails.
            currentPage++
            loadData()
        }
    }

    /** 下拉刷新：回到第 1 页重新加载 */
    open fun onRefresh() {
        currentPage = 1
        loadData()
    }

    fun initRecyclerView() {
        recyclerView?.layoutManager = LinearLayoutManager(context)
    }

    fun finishRefresh() {
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
    }

    /** 第 1 页替换列表，之后追加；不足 [pageSize] 条时没有更多 */
    fun <T> setCurrentPageData(adapter: BaseQuickAdapter<T, *>, data: List<T>?, pageSize: Int = this.pageSize) {
        refreshLayout.showPage(currentPage, adapter, data, pageSize)
    }

    /** 上拉加载失败时页码退回，再上拉重新请求这一页 */
    override fun showError(throwable: Throwable, guess: Boolean) {
        // Only a failure in the Loading state, which is pull-up, rolls back the page; a failed
        // pull-down or first load keeps the page number as it is.
        if (refreshLayout?.state == RefreshState.Loading) currentPage--
        super.showError(throwable, guess)
    }

    /** 请求结束时收起刷新和加载动画 */
    override fun onRequestFinish() {
        refreshLayout.finishRequest()
    }
}
