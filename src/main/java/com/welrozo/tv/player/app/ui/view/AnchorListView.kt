/*
 * Extends BaseView with one callback receiving a non-null AnchorEntity list.
 */
package com.welrozo.tv.player.app.ui.view

import com.welrozo.tv.player.app.bean.AnchorEntity
import com.dorrivex.baselibrary.base.BaseView

interface AnchorListView : BaseView {
    fun showAnchors(anchors: List<AnchorEntity>)
}
