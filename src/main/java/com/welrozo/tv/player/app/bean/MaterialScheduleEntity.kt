/*
 * One page of schedule items with a count and paging fields, all nullable.
 */
package com.welrozo.tv.player.app.bean

data class MaterialScheduleEntity(
    val countSize: Int?,
    val dataList: List<MaterialScheduleItemEntity>?,
    val pageNo: Int?,
    val pageSize: Int?
)
