/*
 * Accepts a trimmed string of exactly eleven digits starting with 1; null or anything else shows
 * msg and returns true.
 */
package com.dorrivex.baselibrary.io

object CheckUtil {

    private val PHONE = Regex("^1\\d{10}$")

    /** 手机号不合法时提示 [msg] 并返回 true */
    @JvmStatic
    fun isPhoneInvalid(phone: String?, msg: String): Boolean {
        if (phone != null && PHONE.matches(phone.trim())) return false
        ToastUtils.show(msg)
        return true
    }
}
