/*
 * Shows the title, time and content of one message taken from the "MESSAGE_DETAIL" serializable
 * extra. If the intent has no extras at all, the fields stay blank.
 */
package com.welrozo.tv.player.app.ui.activity

import android.content.Context
import android.view.View
import com.welrozo.tv.player.app.base.RefreshActivity
import com.welrozo.tv.player.app.bean.MessageBean
import com.mirkowu.basetoolbar.BaseToolbar
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import kotlinx.android.synthetic.main.activity_message_detail.*

class MessageDetailActivity : RefreshActivity<BasePresenter>(), BaseView {

    override fun getLayoutId(): Int = R.layout.activity_message_detail

    override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null

    override fun getBaseActivity(): BaseActivity<*> = this

    override fun getCtx(): Context = this

    override fun loadData() {
    }

    override fun initView() {
        tv_title_middle.text = "消息详情"
        iv_left_icon.setOnClickListener { view -> onBackClick(view) }
        showMessage()
    }

    private fun showMessage() {
        val extras = intent.extras
        extras?.let {
            // The cast is to a non-null type, so extras that lack this key make it throw instead
            // of leaving the screen empty.
            val listBean = extras.getSerializable("MESSAGE_DETAIL") as MessageBean.DataListBean
            tv_title.text = listBean.title
            tv_time.text = "发布时间：" + listBean.time
            tv_content.text = listBean.content
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }
}
