/*
 * Base for paged list screens. It calls loadData right after super.onCreate, and again from the
 * pull-down, pull-up and error-page handlers. currentPage is the only paging state: each trigger
 * changes it before loadData reads it, and showError rolls back a failed load-more.
 * statusLayoutManager exists only after initStatusLayout is called, so showError checks it before
 * use.
 */
package com.welrozo.tv.player.app.base

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorrivex.baselibrary.base.BasePresenter
import com.qiuju.app.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager

/**
 * 列表界面基类：布局中的 mRefreshLayout（下拉刷新、上拉加载）和 mRecyclerView，
 * 分页（[currentPage] 从 1 开始，每页 [pageSize] 条）和状态页（加载中/空/错误/内容）。
 * [loadData] 在 [initView] 之后、下拉刷新和上拉加载时调用。
 */
abstract class RefreshActivity<P : BasePresenter?> : ToolbarActivity<P>() {

    val recyclerView: RecyclerView?
        get() = findViewById(R.id.mRecyclerView)

    val refreshLayout: SmartRefreshLayout?
        get() = findViewById(R.id.mRefreshLayout)

    var currentPage = 1
        private set

    val pageSize = 10

    lateinit var statusLayoutManager: StatusLayoutManager

    abstract fun loadData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation and requests the first page, since currentPage starts at 1.
        loadData()
    }

    /** 下拉刷新回到第 1 页，上拉加载下一页 */
    fun initRefreshLayout() {
        refreshLayout?.setOnRefreshListener {
            // Pull-down always restarts at page 1, so showPage replaces the list instead of
            // appending to it.
            currentPage = 1
            loadData()
        }
        refreshLayout?.setOnLoadMoreListener {
            currentPage++
            loadData()
        }
    }

    fun initRecyclerView() {
        recyclerView?.layoutManager = LinearLayoutManager(this)
    }

    /** 第 1 页替换列表，之后追加；不足 [pageSize] 条时没有更多 */
    fun <T> setCurrentPageData(adapter: BaseQuickAdapter<T, *>, data: List<T>?, pageSize: Int = this.pageSize) {
        refreshLayout.showPage(currentPage, adapter, data, pageSize)
    }

    /** 在 [view] 的位置显示加载中、空、错误页；点错误页重新加载 */
    fun initStatusLayout(view: View) {
        statusLayoutManager = StatusLayoutManager.Builder(view)
            .setLoadingLayout(View.inflate(this, R.layout.layout_loading, null))
            .setEmptyLayout(R.layout.layout_empty)
            .setErrorLayout(R.layout.layout_error)
            .setEmptyClickViewID(R.id.bt_status_empty_click)
            .setErrorClickViewID(R.id.tv_error)
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View?) {}

                override fun onErrorChildClick(view: View?) {
                    // Switches to the loading layout before retrying so the error page does not
                    // stay up during the new request; the retry uses the current page number.
                    statusLayoutManager.showLoadingLayout()
                    loadData()
                }
            })
            .build()
    }

    /** 请求结束时收起刷新和加载动画 */
    override fun onRequestFinish() {
        refreshLayout.finishRequest()
    }

    /** 上拉加载失败时页码退回，再上拉重新请求这一页 */
    override fun showError(e: Throwable, guess: Boolean) {
        if (refreshLayout?.state == RefreshState.Loading) currentPage--
        super.showError(e, guess)
        // The check is needed because the lateinit field stays unset in subclasses that never call
        // initStatusLayout, and reading it would throw.
        if (this::statusLayoutManager.isInitialized) statusLayoutManager.showErrorLayout()
    }
}
