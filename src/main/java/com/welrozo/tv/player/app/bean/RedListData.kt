/*
 * Holds one entry of a list page; the text fields and the tagName list may be null, but counts and
 * the winOrLose flag always have values.
 */
package com.welrozo.tv.player.app.bean

data class RedListData(
    val anchorDesc: String?,
    val anchorIcon: String?,
    val anchorId: String?,
    val anchorName: String?,
    val continuousWin: Int,
    val id: Int,
    val releaseTime: String?,
    val sum: Int,
    val title: String?,
    val wins: Int,
    val matchId: String?,
    val matchDesc: String?, //对赛情况
    val winOrLose: Boolean,
    val tagName: List<String>?, // 标签列表
    )
