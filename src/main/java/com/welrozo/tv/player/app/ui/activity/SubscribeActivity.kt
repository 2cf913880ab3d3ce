/*
 * Shows a refreshable list of matches loaded by MatchPresenter, opens a detail screen when a row
 * is tapped, and drops rows after a follow change. Data flows from initView, which builds the
 * views and shows the loading layout, to loadData, which asks the presenter for matches; the
 * presenter answers through showMatchInfos. Follow changes come in as EventBus ItemInfo events, go
 * to presenter.setFollow and come back through updateMatchState. Registering in initView must stay
 * paired with unregistering in onDestroy.
 */
package com.welrozo.tv.player.app.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welrozo.tv.player.app.base.RefreshActivity
import com.welrozo.tv.player.app.bean.MatchInfoEntity
import com.welrozo.tv.player.app.data.ItemInfo
import com.welrozo.tv.player.app.ui.adapter.FollowMatchContentAdapter
import com.welrozo.tv.player.app.ui.presenter.MatchPresenter
import com.welrozo.tv.player.app.ui.view.MatchStateListView
import com.mirkowu.basetoolbar.BaseToolbar
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.io.RecyclerViewHelper
import com.dorrivex.baselibrary.io.ToastUtils
import kotlinx.android.synthetic.main.activity_subscribe.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SubscribeActivity : RefreshActivity<MatchPresenter>(), MatchStateListView {

    private lateinit var adapter: FollowMatchContentAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_subscribe
    }

    override fun initView() {
        // Registration comes first because the subscriber is sticky, so EventBus may deliver the
        // last posted ItemInfo right here, before the views below exist.
        EventBus.getDefault().register(this)
        initRefreshLayout()
        initRecyclerView()
        initAdapter()
        tv_title_middle.text = "我的预约"
        iv_left_icon.setOnClickListener { onBackClick(it) }
        // The status layout wraps the refresh layout and shows a loading state until loadData or
        // showMatchInfos switches it to the success layout.
        initStatusLayout(refreshLayout as View)
        statusLayoutManager.showLoadingLayout()
    }

    private fun initAdapter() {
        adapter = FollowMatchContentAdapter()
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(
                adapter, view, position
            )
        }
        recyclerView?.apply {
            adapter = this@SubscribeActivity.adapter
            layoutManager = LinearLayoutManager(activity)
            RecyclerViewHelper.addDivider(this@SubscribeActivity, this, R.color.transparent, 8)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every adapter item is a MatchInfoEntity; any other type throws
        // ClassCastException.
        val bean = adapter.getItem(position) as MatchInfoEntity
        val intent = Intent(this, NewMatchDetailActivity::class.java)
        intent.putExtra("match_bean_id", bean.id)
        // A null sportsType is sent as 0, so the detail screen always receives an Int extra.
        intent.putExtra("sport_type", bean.sportsType ?: 0)
        startActivity(intent)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun loadData() {
        statusLayoutManager.showSuccessLayout()
        presenter?.loadMatches()
    }

    override fun showMatchInfos(infos: List<MatchInfoEntity>?) {
        statusLayoutManager.showSuccessLayout()
        // The list is handed to the base class's paging helper together with the adapter.
        setCurrentPageData(adapter, infos, 8)
    }

    override fun updateMatchState(id: String, subscribed: Boolean, position: Int) {
        // Whether the match was subscribed or unsubscribed, the row is removed, since this list
        // only keeps current bookings.
        ToastUtils.show(if (subscribed) "预约成功" else "取消成功")
        // The position must still be a valid index in the adapter when the presenter answers.
        this.adapter.remove(position)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1, sticky = true)
    fun onEventRegister(event: ItemInfo) {
        // Only ItemInfo events with this exact title are acted on; any other title is ignored.
        if (event.title == "SUBSCRIBE_FOLLOW") {
            presenter?.setFollow(event.id, event.isEnabled, event.size)
        }
    }


    /**
     * Returning null means no toolbar is built, so the layout's own title and back views are used.
     */
    override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun getBaseActivity(): BaseActivity<*> {
        return this
    }

    override fun getCtx(): Context {
        return this
    }
}
