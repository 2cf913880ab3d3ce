/*
 * Immutable, Serializable holder of four string lists, any of which may be null.
 */
package com.welrozo.tv.player.app.bean

import java.io.Serializable

data class Integral(
    val header: List<String>?,val integralAway: List<String>?,val integralHome: List<String>?,val integralSum: List<String>?
) : Serializable {
}
