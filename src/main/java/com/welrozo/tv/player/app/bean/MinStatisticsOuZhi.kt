/*
 * Pairs a nullable OuZhi value with a nullable statistics string.
 */
package com.welrozo.tv.player.app.bean

data class MinStatisticsOuZhi(val ouZhi: OuZhi?,val statistics: String?)
