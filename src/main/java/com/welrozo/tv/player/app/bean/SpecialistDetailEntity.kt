package com.welrozo.tv.player.app.bean

/**
 * 专家详情
 */
data class SpecialistDetailEntity(
    val follow: Boolean?,
    val anchorIcon: String?,
    val anchorName: String?,
    val anchorDesc: String?,
    val follows: Int?,
    val record: ArrayList<String>?
)
