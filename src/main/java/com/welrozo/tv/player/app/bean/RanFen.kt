/*
 * Pairs an initial and a current OddChildNormal; either one may be null.
 */
package com.welrozo.tv.player.app.bean

data class RanFen(
    val initialOdds: OddChildNormal?,
    val nowOdds: OddChildNormal?)
