/*
 * One page of TextLiveData entries, with a nullable total count, page number and page size.
 */
package com.welrozo.tv.player.app.bean

data class TextLiveBean(
    val countSize: Int?,
    val dataList: List<TextLiveData>?,
    val pageNo: Int?,
    val pageSize: Int?
)
