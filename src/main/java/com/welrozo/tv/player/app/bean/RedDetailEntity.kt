/*
 * Holds one detail record as immutable values. Text, list and nested fields such as teamInfo and
 * matchOdds may be null, while the Int and Boolean fields have no defaults and must always be
 * passed.
 */
package com.welrozo.tv.player.app.bean

/**
 * Generated equals, hashCode and copy cover every constructor property.
 */
data class RedDetailEntity(
    val anchorDesc: String?,
    val anchorIcon: String?,
    val anchorId: String?,
    val anchorName: String?,
    val content: String?,
    val continuousWin: Int,
    val id: Int,
    val matchOdds: MatchOdds?,
    val recentRecord: List<String>?,//战绩列表
    val tagName: List<String>?,//标签列表
    val releaseTime: String?,
    val competitionShortName: String?,
    val matchDay: String?,
    val matchTime: String?,
    val sum: Int,
    val teamInfo: RedTeamInfo?, //主客队信息
    val teamVs: String?, // 对阵
    val title: String?,
    val sportsId: String?,
    val winOrLose: Boolean,

    val follow: Boolean,
    val wins: Int,
    val betPosition: Int,
    val winPosition: Int,

    )
