/*
 * Mutable row of an integer type, a nullable team name and six nullable match-column strings.
 */
package com.welrozo.tv.player.app.bean

data class MatchTopItemEntity(
        var type : Int,
        var teamName: String?,
        var firstMatch : String?,
        var secondMatch : String?,
        var thirdMatch : String?,
        var fourthMatch : String?,
        var OTMatch : String?,
        var totalMatch : String? )
