/*
 * Shows a static about screen. initView sets up the status bar, a black middle title and a back
 * icon that finishes the activity. It then fills the app name from MetaDataReader under the
 * "APP_NAME" key and shows a fixed version string.
 */
package com.welrozo.tv.player.app.ui.activity

import android.content.Context

import com.welrozo.tv.player.app.base.RefreshActivity
import com.welrozo.tv.player.app.utils.MetaDataReader
import com.mirkowu.basetoolbar.BaseToolbar
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import kotlinx.android.synthetic.main.activity_about.*

class AboutActivity : RefreshActivity<BasePresenter?>(), BaseView {
    override fun getBaseActivity(): BaseActivity<*> {
        return this
    }

    override fun getCtx(): Context {
        return this
    }

    // Supplies no toolbar builder; the title and back button are the layout views set up in
    // initView.
    override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun getLayoutId(): Int = R.layout.activity_about

    override fun loadData() {}

    override fun initView() {
        initStatusBar()
        tv_title_middle.text = "关于"
        tv_title_middle.setTextColor(resources.getColor(R.color.black))
        iv_left_icon.setOnClickListener {
            finish()
        }
        tv_name.text = MetaDataReader.getStringMeta("APP_NAME")
        // The version is a literal, not read from package info.
        tv_version.text = "1.0.0"
    }
}
