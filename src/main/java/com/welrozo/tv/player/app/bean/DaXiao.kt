/*
 * Pairs an initial and a current OddChildNormal value; either may be null.
 */
package com.welrozo.tv.player.app.bean

data class DaXiao(
    val initialOdds: OddChildNormal?,
    val nowOdds: OddChildNormal?
)
