/*
 * Shows the user's gold count, read once in initView from the user object that SpHelper stores
 * under "live_user_bean". Nothing is loaded from a presenter, so the value is not refreshed while
 * the screen stays open. The back icon finishes the activity.
 */
package com.welrozo.tv.player.app.ui.activity

import android.content.Context
import android.view.View
import com.welrozo.tv.player.app.base.RefreshActivity
import com.welrozo.tv.player.app.bean.LiveUserBean
import com.mirkowu.basetoolbar.BaseToolbar
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.io.SpHelper
import kotlinx.android.synthetic.main.activity_user_coin.*

class UserCoinActivity : RefreshActivity<BasePresenter>(), BaseView {
    override fun getLayoutId(): Int {
        return R.layout.activity_user_coin
    }

    override fun getCtx(): Context {
        return this
    }

    override fun getBaseActivity(): BaseActivity<*> {
        return this
    }

    override fun initView() {
        initStatusBar()
        tv_title_middle.text = "金币"
        iv_left_icon.setOnClickListener { onBackClick(it) }
        showCoinCount()
    }

    private fun showCoinCount() {
        // The result is cast to a nullable type, so a missing entry leaves tv_coin with its text
        // from the layout rather than crashing.
        val liveUserBean = SpHelper.getObject("live_user_bean") as LiveUserBean?
        if (liveUserBean != null) {
            tv_coin.text = liveUserBean.gold.toString()
        }
    }

    // Left empty because the count comes only from the stored object.
    override fun loadData() {
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }
}
