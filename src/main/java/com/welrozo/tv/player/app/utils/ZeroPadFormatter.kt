/*
 * Pads 0 through 9 to two digits, e.g. 7 gives "07"; 12 and negatives stay unchanged.
 */
package com.welrozo.tv.player.app.utils

object ZeroPadFormatter {
    fun padZero(num: Long): String {
        var prefix = ""
        var numStr: Any = num;
        if(num in 0..9) {
            prefix = "0"
            numStr = num.toString()
        }
        return "${prefix}${numStr}"
    }
}
