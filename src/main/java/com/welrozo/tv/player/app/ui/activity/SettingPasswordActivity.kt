/*
 * Lets the user set a password by typing it twice. initView wires up the controls. Both fields
 * start masked, and each eye icon flips only its own field between masked and plain text. The
 * submit button checks the pair and passes the first value to the presenter's verifyPassword.
 * onPasswordSet, the view callback, confirms with a toast and closes the screen.
 */
package com.welrozo.tv.player.app.ui.activity

import android.content.Context
import android.text.method.HideReturnsTransformationMethod
import android.view.View
import cc.taylorzhang.singleclick.onSingleClick
import com.welrozo.tv.player.app.base.RefreshActivity
import com.welrozo.tv.player.app.ui.presenter.PasswordPresenter
import com.welrozo.tv.player.app.ui.view.SettingPasswordView
import com.mirkowu.basetoolbar.BaseToolbar
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.io.ToastUtils
import android.text.method.PasswordTransformationMethod
import kotlinx.android.synthetic.main.activity_setting_password.*

class SettingPasswordActivity : RefreshActivity<PasswordPresenter>(), SettingPasswordView {
    override fun getLayoutId(): Int {
        return R.layout.activity_setting_password
    }

    override fun getCtx(): Context {
        return this
    }

    override fun getBaseActivity(): BaseActivity<*> {
        return this
    }

    // Only wires listeners; loadData stays empty, so nothing is fetched up front and all work
    // starts from user input.
    override fun initView() {
        initListener()
    }

    override fun loadData() {
    }

    // No toolbar builder is supplied; going back is handled by the layout's own iv_back icon.
    override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    // Runs on every resume rather than once in initView, so the status bar settings are reapplied
    // after coming back from another screen.
    override fun onResume() {
        super.onResume()
        // 设置状态栏颜色和模式
        com.mirkowu.statusbarutil.StatusBarUtil.setColor(this, getColor(R.color.color_F5F6F7))
        com.mirkowu.statusbarutil.StatusBarUtil.setLightMode(this, 3)
    }

    private fun initListener() {
        et_setting_password.setTransformationMethod(PasswordTransformationMethod())
        iv_show_password.setOnClickListener {
            togglePasswordVisible(it)
        }
        et_setting_password_confirm.setTransformationMethod(PasswordTransformationMethod())
        iv_show_password_confirm.setOnClickListener {
            toggleConfirmPasswordVisible(it)
        }
        iv_back.setOnClickListener { onBackClick(it) }
        // onSingleClick is used instead of a plain listener so that rapid repeated taps do not
        // submit more than once.
        iv_setting.onSingleClick {
            submitPassword(it)
        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    // Checks run in order and stop at the first failure, so with both fields empty only the first
    // prompt is shown.
    private fun submitPassword(view: View?) {
        if (et_setting_password.text.isNullOrEmpty()) {
            ToastUtils.show("请输入密码")
            return
        }
        if (et_setting_password_confirm.text.isNullOrEmpty()) {
            ToastUtils.show("请再次输入密码")
            return
        }
        // The contents are compared as strings because the Editable objects themselves are not
        // compared by their text.
        if (et_setting_password.text.toString() != et_setting_password_confirm.text.toString()) {
            ToastUtils.show("两次密码输入不相同")
            return
        }

        presenter?.verifyPassword(et_setting_password.text.toString())
    }

    // The icon's selected state is the only record of visibility: selected means plain text
    // through HideReturnsTransformationMethod, unselected means masked, so icon and field stay in
    // step as long as only this method changes them.
    private fun togglePasswordVisible(view: View) {
        iv_show_password.isSelected = !iv_show_password.isSelected
        if (iv_show_password.isSelected) {
            et_setting_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
        } else {
            et_setting_password.setTransformationMethod(PasswordTransformationMethod())
        }
    }

    private fun toggleConfirmPasswordVisible(view: View) {
        iv_show_password_confirm.isSelected = !iv_show_password_confirm.isSelected
        if (iv_show_password_confirm.isSelected) {
            et_setting_password_confirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
        } else {
            et_setting_password_confirm.setTransformationMethod(PasswordTransformationMethod())
        }
    }

    override fun onPasswordSet() {
        ToastUtils.show("密码设置成功")
        finish()
    }
}
