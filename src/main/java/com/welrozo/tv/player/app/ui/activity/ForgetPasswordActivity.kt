/*
 * Resets a forgotten password from a phone number, an SMS code and a new password. initListener
 * wires every control: the eye icon toggles the password between masked and plain text,
 * tv_get_code asks the presenter for an SMS code and starts its countdown, and iv_forget validates
 * the inputs before calling resetPassword. The onPasswordReset callback toasts and closes the
 * screen.
 */
package com.welrozo.tv.player.app.ui.activity

import android.content.Context
import android.text.method.HideReturnsTransformationMethod
import cc.taylorzhang.singleclick.onSingleClick
import com.welrozo.tv.player.app.base.RefreshActivity
import com.welrozo.tv.player.app.ui.presenter.ForgetPasswordPresenter
import com.welrozo.tv.player.app.ui.view.ForgetPasswordView
import com.mirkowu.basetoolbar.BaseToolbar
import com.mirkowu.statusbarutil.StatusBarUtil
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.io.CheckUtil
import com.dorrivex.baselibrary.io.ToastUtils
import kotlinx.android.synthetic.main.activity_forget_password.*
import android.text.method.PasswordTransformationMethod

/**
 * 忘记密码
 */
class ForgetPasswordActivity : RefreshActivity<ForgetPasswordPresenter>(), ForgetPasswordView {

    override fun getLayoutId(): Int {
        return R.layout.activity_forget_password
    }

    override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null

    override fun getBaseActivity(): BaseActivity<*> = this

    override fun getCtx(): Context = this

    override fun loadData() {

    }

    private fun initListener() {
        // The field starts masked; the eye icon's selected state tracks whether the password is
        // shown as plain text.
        et_forget_password.transformationMethod = PasswordTransformationMethod()
        iv_show_password.setOnClickListener {
            iv_show_password.isSelected = !iv_show_password.isSelected
            if (iv_show_password.isSelected) {
                et_forget_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                et_forget_password.transformationMethod = PasswordTransformationMethod()
            }
        }
        iv_back.setOnClickListener { onBackPressed() }
        iv_forget.onSingleClick {
            val phoneInvalid = CheckUtil.isPhoneInvalid(et_forget_phone.text.toString(), "请填入正确的手机号")
            // Checks run in the order phone, code, password, and only the first failure is
            // reported; the request is sent only when all of them pass.
            if (!phoneInvalid) {
                if (et_forget_code.text.isNullOrEmpty()) {
                    ToastUtils.show("请填入验证码")
                } else if (et_forget_password.text.length < 6 || et_forget_password.text.length > 24) {
                    ToastUtils.show("请输入6-15位密码")
                } else {
                    presenter?.resetPassword(et_forget_phone.text.toString(), et_forget_code.text.toString(), et_forget_password.text.toString())
                }

            }
        }
        tv_get_code.onSingleClick {
            val phoneInvalid = CheckUtil.isPhoneInvalid(et_forget_phone.text.toString(), "请填入正确的手机号")
            if (!phoneInvalid) {
                presenter?.sendSmsCode(et_forget_phone.text.toString())
                // The countdown starts as soon as the request is handed to the presenter, without
                // waiting for its result.
                tv_get_code.startCountdown()
            }
        }
    }

    override fun initView() {
        initListener()
    }

    override fun onPasswordReset() {
        ToastUtils.show("密码重置成功")
        finish()
    }

    /**
     * Status bar colour and light mode are reapplied on every resume rather than once in initView.
     */
    override fun onResume() {
        super.onResume()
        StatusBarUtil.setColor(this, getColor(R.color.color_F5F6F7))
        StatusBarUtil.setLightMode(this, 3)
    }


}
