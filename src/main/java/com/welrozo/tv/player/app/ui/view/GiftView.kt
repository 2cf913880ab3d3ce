/*
 * Extends BaseView with two callbacks receiving non-null java.util.ArrayList values, one of
 * LiveUserBean items and one of GiftBean items.
 */
package com.welrozo.tv.player.app.ui.view

import com.welrozo.tv.player.app.bean.GiftBean
import com.welrozo.tv.player.app.bean.LiveUserBean
import com.dorrivex.baselibrary.base.BaseView
import java.util.ArrayList

interface GiftView : BaseView {
    fun showLiveUsers(users: ArrayList<LiveUserBean>)
    fun showGifts(gifts: ArrayList<GiftBean>)
}
