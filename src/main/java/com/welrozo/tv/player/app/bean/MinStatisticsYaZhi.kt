/*
 * Holds statistics first and YaZhi second, so positional construction and destructuring follow
 * that order.
 */
package com.welrozo.tv.player.app.bean

data class MinStatisticsYaZhi(val statistics: String?,val yaZhi: YaZhi?)
