package com.welrozo.tv.player.app.widget.viewpager.viewpagerlayoutmanager

/**
 * 整页滑动列表中播放器的监听
 */
interface ViewPagerListener
