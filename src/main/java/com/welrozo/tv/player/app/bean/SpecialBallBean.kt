/*
 * Wraps a nullable item list, so null differs from empty.
 */
package com.welrozo.tv.player.app.bean

data class SpecialBallBean(val dataList: List<SpecialBallItemBean>?)
