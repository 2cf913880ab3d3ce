/*
 * Adapts a title and two icon resource ids to the tab layout's CustomTabEntity, returning each one
 * unchanged.
 */
package com.welrozo.tv.player.app.bean

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * 底部导航的一个标签
 */
class TabEntityBean(private val title: String, private val selectedIcon: Int, private val unSelectedIcon: Int) : CustomTabEntity {
    override fun getTabTitle() = title
    override fun getTabSelectedIcon() = selectedIcon
    override fun getTabUnselectedIcon() = unSelectedIcon
}
