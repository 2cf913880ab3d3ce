/*
 * Shows the privacy-agreement screen. initView sets the status bar, puts 隐私协议 in the middle title
 * and closes the activity when the left icon is tapped.
 */
package com.welrozo.tv.player.app.ui.activity

import android.content.Context

import com.welrozo.tv.player.app.base.RefreshActivity
import com.mirkowu.basetoolbar.BaseToolbar
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import kotlinx.android.synthetic.main.activity_user_private.*

class UserPrivateActivity : RefreshActivity<BasePresenter>(), BaseView {
    override fun loadData() {

    }

    override fun initView() {
        initStatusBar()
        tv_title_middle.text = "隐私协议"
        iv_left_icon.setOnClickListener { finish() }
    }

    override fun getLayoutId() = R.layout.activity_user_private

    override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    // This method and getCtx both return this same activity, typed explicitly as BaseActivity<*>
    // and Context for the BaseView contract.
    override fun getBaseActivity(): BaseActivity<*> {
        return this
    }

    override fun getCtx(): Context {
        return this
    }
}
