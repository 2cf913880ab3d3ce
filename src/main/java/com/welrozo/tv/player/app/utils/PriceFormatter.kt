/*
 * Formats a nullable integer price with two decimals, so 5 becomes "5.00"; null gives "null".
 */
package com.welrozo.tv.player.app.utils

import java.math.BigDecimal

object PriceFormatter {

    fun formatPrice(price: Int?): String {
        return price?.let { BigDecimal(it).setScale(2, BigDecimal.ROUND_HALF_UP).toString() } ?: price.toString()
    }
}
