/*
 * Wraps one page of RedListData entries with paging numbers; dataList may be null.
 */
package com.welrozo.tv.player.app.bean

data class RedListEntity(
    val countSize: Int,
    val dataList: List<RedListData>?,
    val pageNo: Int,
    val pageSize: Int
    )
