/*
 * One page of list entries with paging numbers, and dataList may be null.
 */
package com.welrozo.tv.player.app.bean

data class NewsDataBean(
    val dataList: List<NewsListEntity>?,
    val pageNo: Int,
    val pageSize: Int,
    val countSize: Int
)
