/*
 * Shows the user's followed anchors in a pull-to-refresh list and opens a live room when a
 * followed anchor is live. initView builds the refresh layout, the RecyclerView and its adapter,
 * then wraps the refresh layout in a status layout that starts on loading. loadData asks the
 * presenter for anchors, and the showAnchors callback switches to the success layout and hands the
 * list to the adapter.
 */
package com.welrozo.tv.player.app.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.welrozo.tv.player.app.base.RefreshActivity
import com.welrozo.tv.player.app.bean.AnchorEntity
import com.welrozo.tv.player.app.ui.adapter.AnchorAdapter
import com.welrozo.tv.player.app.ui.presenter.AnchorListPresenter
import com.welrozo.tv.player.app.ui.view.AnchorListView
import com.mirkowu.basetoolbar.BaseToolbar
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.io.RecyclerViewHelper
import com.dorrivex.baselibrary.io.ToastUtils

/**
 * 关注
 */
class FollowActivity : RefreshActivity<AnchorListPresenter>(), AnchorListView {

    override fun getLayoutId(): Int {
        return R.layout.activity_follow
    }

    override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null

    override fun getBaseActivity(): BaseActivity<*> = this

    override fun getCtx(): Context = this

    private var anchorAdapter: AnchorAdapter? = null

    /**
     * 初始化RecyclerView
     */
    private fun initAnchorList() {
        anchorAdapter = AnchorAdapter()
        recyclerView?.adapter = anchorAdapter
        // The divider is added only when the list has no decorations yet, so running this setup
        // again does not stack a second divider line.
        if (recyclerView?.itemDecorationCount == 0) { //设置分割线
            RecyclerViewHelper.addDivider(this, recyclerView!!, R.color.color_E9E9E9, 1)
        }
        anchorAdapter?.setOnItemClickListener { adapter, _, position ->
            val entity: AnchorEntity = adapter.getItem(position)  as AnchorEntity
            // A liveStatus of 0 only shows a toast and stops; any other value opens LiveActivity
            // with the room id and the matchCutImg image as its cover.
            if (entity.liveStatus == 0){
                ToastUtils.show("您关注的主播未开播")
                return@setOnItemClickListener
            }
            val intent = Intent(activity, LiveActivity::class.java)
            intent.putExtra("room_id", entity.roomId)
            intent.putExtra("room_cover", entity.matchCutImg)
            startActivity(intent)
        }
    }

    override fun initView() {
        initRefreshLayout()
        initRecyclerView()
        initAnchorList()
        findViewById<TextView>(R.id.tv_title_middle).text = "我的关注"
        findViewById<ImageView>(R.id.iv_left_icon).setOnClickListener {
            finish()
        }
        // Must run after initRefreshLayout, because the status layout is built around the refresh
        // layout.
        initStatusLayout(refreshLayout as View)
        statusLayoutManager.showLoadingLayout()
    }

    override fun showAnchors(list: List<AnchorEntity>) {
        // 刷新成功
        statusLayoutManager.showSuccessLayout()
        // Page data goes through the base class helper with a fixed 7; nothing is shown while the
        // adapter is still null.
        anchorAdapter?.let { setCurrentPageData(it, list, 7) }
    }

    override fun loadData() {
        presenter?.loadAnchors()
    }
}
