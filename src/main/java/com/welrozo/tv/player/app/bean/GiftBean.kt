/*
 * Serializable so SpHelper can store it whole; isSelect starts false for each new gift.
 */
package com.welrozo.tv.player.app.bean

import java.io.Serializable

/**
 * 礼物，存于 SP `gift_bean`
 */
class GiftBean : Serializable {
    var id: Int = 0
    var gold: Int = 0
    var giftName: String? = null
    var giftImg: String? = null
    var isSelect: Boolean = false
}
