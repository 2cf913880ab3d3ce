/*
 * Extends BaseView with two callbacks taking non-null ArrayLists, one of PayVipTypeBean items and
 * one of note strings.
 */
package com.welrozo.tv.player.app.ui.view

import com.welrozo.tv.player.app.bean.PayVipTypeBean
import com.dorrivex.baselibrary.base.BaseView
import java.util.ArrayList

interface VipPayView : BaseView {
    fun showVipTypes(types: ArrayList<PayVipTypeBean>)
    fun showVipNotes(notes: ArrayList<String>)
}
