/*
 * Password change screen: it shows the stored phone number, requests a reset code for it, and
 * submits the code and new password through the presenter. onPasswordChanged closes the screen. It
 * uses RefreshActivity only for its base setup, with no toolbar and an empty loadData.
 */
package com.welrozo.tv.player.app.ui.activity

import android.content.Context
import com.welrozo.tv.player.app.base.RefreshActivity
import com.welrozo.tv.player.app.ui.presenter.ResetPasswordPresenter
import com.welrozo.tv.player.app.ui.view.EditPasswordView
import com.mirkowu.basetoolbar.BaseToolbar
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.io.SpHelper
import com.dorrivex.baselibrary.io.ToastUtils
import kotlinx.android.synthetic.main.activity_edit_password.*

/** 修改密码：给已绑定的手机号发验证码，再设置新密码 */
class EditPasswordActivity : RefreshActivity<ResetPasswordPresenter>(), EditPasswordView {
    // Read from preferences on each access, so the code request and the reset both use the
    // currently stored number.
    private val phone get() = SpHelper.get("user_phone", "")

    override fun getLayoutId(): Int = R.layout.activity_edit_password
    override fun getCtx(): Context = this
    override fun getBaseActivity(): BaseActivity<*> = this
    override fun loadData() {}
    override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null

    override fun initView() {
        tv_edit_phone.text = phone
        iv_back.setOnClickListener { onBackPressed() }
        tv_get_code.setOnClickListener {
            presenter?.sendResetCode(phone)
            // The countdown starts as soon as the request is sent, whatever its outcome.
            tv_get_code.startCountdown()
        }
        tv_edit_confirm.setOnClickListener {
            val password = et_edit_password.text.toString()
            if (et_edit_code.text.isNullOrEmpty()) {
                ToastUtils.show("请填入验证码")
            } else if (password.length < 6 || password.length > 15) {
                ToastUtils.show("请输入6-15位密码")
            } else {
                presenter?.resetPassword(phone, et_edit_code.text.toString(), password)
            }
        }
    }

    override fun onPasswordChanged() {
        ToastUtils.show("密码修改成功")
        finish()
    }
}
