/*
 * Sets up the feedback screen's title bar. The left icon closes the activity, and a right-side
 * label titled 去反馈 opens UserToFeedBackActivity. The screen uses a plain BasePresenter and passes
 * itself back as both base activity and context.
 */
package com.welrozo.tv.player.app.ui.activity

import android.view.View

import com.welrozo.tv.player.app.base.RefreshActivity
import com.mirkowu.basetoolbar.BaseToolbar
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import kotlinx.android.synthetic.main.activity_user_feedback.*

class UserFeedBackActivity : RefreshActivity<BasePresenter>(), BaseView {
    override fun loadData() {

    }

    override fun initView() {
        initStatusBar()
        tv_title_middle.text = "我的反馈"
        iv_left_icon.setOnClickListener {
            finish()
        }
        // The right label's visibility is set here in code, together with its text and click
        // handler, rather than left to the layout.
        tv_title_right.visibility = View.VISIBLE
        tv_title_right.text = "去反馈"
        tv_title_right.setOnClickListener {
            startActivity(UserToFeedBackActivity::class.java)
        }
        // initData runs last, after every title view has been wired.
        initData()
    }

    private fun initData() {

    }

    override fun getLayoutId() = R.layout.activity_user_feedback

    override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun getBaseActivity() = this

    override fun getCtx() = this

}
