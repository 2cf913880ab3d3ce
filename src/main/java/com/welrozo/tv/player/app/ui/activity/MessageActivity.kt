/*
 * Shows a paged list of messages and opens a detail screen for the tapped one. initView sets up
 * the refresh layout and the recycler, then asks the presenter for the page in currentPage.
 * Results arrive in showMessages, which passes them to setCurrentPageData with the adapter. A tap
 * sends the item as a serializable extra under "MESSAGE_DETAIL" to MessageDetailActivity, which
 * reads the same key.
 */
package com.welrozo.tv.player.app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welrozo.tv.player.app.base.RefreshActivity
import com.welrozo.tv.player.app.bean.MessageBean
import com.welrozo.tv.player.app.ui.adapter.MessageAdapter
import com.welrozo.tv.player.app.ui.presenter.MessagePresenter
import com.welrozo.tv.player.app.ui.view.MessageListView
import com.mirkowu.basetoolbar.BaseToolbar
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.io.RecyclerViewHelper
import kotlinx.android.synthetic.main.activity_message.*

class MessageActivity : RefreshActivity<MessagePresenter>(), MessageListView {

    // Null until initRecycler runs; showMessages does nothing while it is null.
    private var messageAdapter: MessageAdapter? = null

    override fun getLayoutId(): Int = R.layout.activity_message

    override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null

    override fun getBaseActivity(): BaseActivity<*> = this

    override fun getCtx(): Context = this

    override fun loadData() {
    }

    private fun initRecycler() {
        recyclerView?.layoutManager = LinearLayoutManager(this)
        messageAdapter = MessageAdapter()
        recyclerView?.let { rv -> RecyclerViewHelper.addDivider(this, rv, R.color.view_color, 5, 1) }
        recyclerView?.adapter = messageAdapter
        messageAdapter?.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
    }

    override fun initView() {
        initStatusBar()
        tv_title_middle.text = "消息中心"
        iv_left_icon.setOnClickListener{ view -> onBackClick(view) }
        initRefreshLayout()
        // The adapter must exist before the request, or the first page of results would be dropped
        // in showMessages.
        initRecycler()
        requestMessages()
    }

    // The item is cast to MessageBean.DataListBean, and the "MESSAGE_DETAIL" key must match the
    // one MessageDetailActivity reads.
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent = Intent(this, MessageDetailActivity::class.java)
        val bundle = Bundle()
        val listBean = adapter.getItem(position) as MessageBean.DataListBean
        bundle.putSerializable("MESSAGE_DETAIL", listBean)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun requestMessages() {
        presenter?.loadMessages(currentPage)
    }

    override fun showMessages(messages: List<MessageBean.DataListBean>?) {
        messageAdapter?.let { setCurrentPageData(it, messages) }
    }

}
