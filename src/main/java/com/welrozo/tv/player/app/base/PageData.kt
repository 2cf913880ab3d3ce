/*
 * Extensions that feed paged results into an adapter and settle a refresh layout that may be null.
 */
package com.welrozo.tv.player.app.base

import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState

/** 第 [page] 页的数据：第 1 页替换列表，之后追加；不足 [pageSize] 条时没有更多 */
internal fun <T> SmartRefreshLayout?.showPage(page: Int, adapter: BaseQuickAdapter<T, *>, data: List<T>?, pageSize: Int) {
    val list = data.orEmpty()
    if (page == 1) adapter.setNewData(list.toMutableList()) else adapter.addData(list)
    this?.finishRefresh()
    // With pageSize 20, a page 2 with 20 rows allows more loading, while one with 7 marks the end;
    // a null list counts as empty.
    if (list.size < pageSize) this?.finishLoadMoreWithNoMoreData() else this?.finishLoadMore()
}

/** 请求结束：收起刷新和加载动画（不改“没有更多”） */
internal fun SmartRefreshLayout?.finishRequest() {
    if (this == null) return
    if (state == RefreshState.Refreshing) finishRefresh()
    finishLoadMore()
}
