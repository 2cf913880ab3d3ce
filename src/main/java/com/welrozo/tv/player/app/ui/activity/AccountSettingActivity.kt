/*
 * Presents an account-and-binding menu whose rows each open a separate screen: changing the bound
 * phone, setting a password, editing it, or recovering a forgotten one. initView wires the title,
 * a back icon that finishes the activity, and the four row click listeners; loadData does nothing.
 */
package com.welrozo.tv.player.app.ui.activity

import android.content.Context

import com.welrozo.tv.player.app.base.RefreshActivity
import com.mirkowu.basetoolbar.BaseToolbar
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import kotlinx.android.synthetic.main.activity_account_setting.*

class AccountSettingActivity : RefreshActivity<BasePresenter?>(), BaseView {
    override fun getBaseActivity(): BaseActivity<*> {
        return this
    }

    override fun getCtx(): Context {
        return this
    }

    override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun getLayoutId(): Int = R.layout.activity_account_setting

    override fun loadData() {}

    override fun initView() {
        tv_title_middle.text = "账号与绑定"
        tv_title_middle.setTextColor(resources.getColor(R.color.black))
        iv_left_icon.setOnClickListener {
            finish()
        }
        ll_change_phone.setOnClickListener {
            // This Class-taking startActivity comes from the base activity hierarchy, not the
            // framework Intent overload. This screen does not finish, so Back from each target
            // returns here, unlike the screens AgentActivity opens.
            startActivity(AccountBindActivity::class.java)
        }
        ll_setting_password.setOnClickListener {
            startActivity(SettingPasswordActivity::class.java)
        }
        ll_edit_password.setOnClickListener {
            startActivity(EditPasswordActivity::class.java)
        }
        ll_forget_password.setOnClickListener {
            startActivity(ForgetPasswordActivity::class.java)
        }
    }
}
