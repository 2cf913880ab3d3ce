package com.welrozo.tv.player.app.bean

/**
 * 提现概况：可提现金额、累计收益、各级推广人数
 */
data class WithdrawBean(
    val amount: String?,
    val total: String?,
    val lv1: Int,
    val lv2: Int,
    val lv3: Int
)
