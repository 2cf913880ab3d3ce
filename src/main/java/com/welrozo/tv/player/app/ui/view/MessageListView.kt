/*
 * Extends BaseView with one callback whose MessageBean.DataListBean list may be null.
 */
package com.welrozo.tv.player.app.ui.view

import com.welrozo.tv.player.app.bean.MessageBean
import com.dorrivex.baselibrary.base.BaseView

interface MessageListView : BaseView {
    fun showMessages(list: List<MessageBean.DataListBean>?)
}
