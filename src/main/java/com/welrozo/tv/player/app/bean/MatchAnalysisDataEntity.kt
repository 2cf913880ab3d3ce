/*
 * Immutable row of text values: opponent is required, while every other field may be null.
 */
package com.welrozo.tv.player.app.bean

data class MatchAnalysisDataEntity(val match: String?,val date:String?,
                              val field:String?,val score:String?,val opponent:String)
