/*
 * This is the second step of changing the bound phone. The user types a new number, requests an
 * SMS code for it and submits both to the presenter, which calls onPhoneBound once binding
 * succeeds. Both buttons check the number with CheckUtil first.
 */
package com.welrozo.tv.player.app.ui.activity

import android.content.Context
import android.text.TextUtils

import com.welrozo.tv.player.app.base.RefreshActivity
import com.welrozo.tv.player.app.ui.presenter.AccountBindNewPhonePresenter
import com.welrozo.tv.player.app.ui.view.BindNewPhoneView
import com.welrozo.tv.player.app.utils.UmengEvents
import com.mirkowu.basetoolbar.BaseToolbar
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.io.CheckUtil
import com.dorrivex.baselibrary.io.ToastUtils
import kotlinx.android.synthetic.main.activity_account_bind_new_phone.*

class AccountBindNewPhoneActivity : RefreshActivity<AccountBindNewPhonePresenter?>(), BindNewPhoneView {
    // Holds the number last read from the input. Each click reads it again, so a number edited
    // after requesting a code is the one that gets verified.
    private var phone = ""

    override fun getBaseActivity(): BaseActivity<*> {
        return this
    }

    override fun getCtx(): Context {
        return this
    }

    override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun getLayoutId(): Int = R.layout.activity_account_bind_new_phone

    override fun loadData() {}

    override fun initView() {
        initStatusBar()
        tv_title_middle.text = "绑定新手机"
        tv_title_middle.setTextColor(resources.getColor(R.color.black))
        iv_left_icon.setOnClickListener {
            finish()
        }
        tv_confirm.setOnClickListener {
            phone = et_new_phone.text.toString()
            // A true result means the number failed the check, and the click stops before anything
            // is sent.
            if (CheckUtil.isPhoneInvalid(phone, "请填入正确的手机号")) {
                return@setOnClickListener
            }

            val code = et_code.text.toString()
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show("请填入验证码")
                return@setOnClickListener
            }
            presenter?.verifyNewPhone(code, phone)
        }
        tv_get_code.setOnClickListener {
            phone = et_new_phone.text.toString()
            if (CheckUtil.isPhoneInvalid(phone, "请填入正确的手机号")) {
                return@setOnClickListener
            }
            presenter?.sendNewPhoneSms(phone)
            // The countdown starts as soon as the request is handed to the presenter, whatever its
            // outcome.
            tv_get_code.startCountdown()
        }
    }

    override fun onPhoneBound() {
        // Reports the analytics login event before showing the success toast, then closes this
        // screen.
        UmengEvents.reportLogin()
        ToastUtils.show("绑定成功")
        finish()
    }
}
