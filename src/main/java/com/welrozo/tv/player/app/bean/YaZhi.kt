/*
 * Pairs an initial and a current OddChildNormal, either of which may be null.
 */
package com.welrozo.tv.player.app.bean

data class YaZhi(
    val initialOdds: OddChildNormal?,
    val nowOdds: OddChildNormal?
)
