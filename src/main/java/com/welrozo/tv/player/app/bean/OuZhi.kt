/*
 * Groups two OddChildOuPei snapshots, the initial odds and the current odds, and either one may be
 * null.
 */
package com.welrozo.tv.player.app.bean

data class OuZhi(
    val initialOdds: OddChildOuPei?,//	初赔信息
    val nowOdds: OddChildOuPei?//	现赔信息
)
