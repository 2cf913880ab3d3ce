/*
 * Shows a static screen with a fixed title and a back icon that finishes the activity. There is no
 * presenter work: loadData is empty, and no toolbar builder is supplied.
 */
package com.welrozo.tv.player.app.ui.activity

import android.content.Context
import android.view.View
import com.welrozo.tv.player.app.base.RefreshActivity
import com.mirkowu.basetoolbar.BaseToolbar
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import kotlinx.android.synthetic.main.activity_user_agreement.*

class UserAgreementActivity : RefreshActivity<BasePresenter>(), BaseView {
    override fun getLayoutId(): Int {
        return R.layout.activity_user_agreement
    }

    override fun getCtx(): Context {
        return this
    }

    override fun getBaseActivity(): BaseActivity<*> {
        return this
    }

    override fun initView() {
        initStatusBar()
        tv_title_middle.text = "用户协议"
        iv_left_icon.setOnClickListener { onBackClick(it) }
    }

    // Nothing is fetched, because the screen only shows what its layout holds.
    override fun loadData() {

    }

    private fun onBackClick(view: View) {
        finish()
    }

    // Null means no toolbar is built; the title and back views come from the layout.
    override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }
}
