package com.welrozo.tv.player.app.bean

/**
 * 提现结果
 */
data class WithdrawInfoBean(val msg: String?)
