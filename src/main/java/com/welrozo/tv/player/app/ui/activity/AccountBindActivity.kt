/*
 * This is the first step of changing the bound phone. The user proves ownership of the stored
 * number with an SMS code. Once the presenter reports success through onOldPhoneVerified, the
 * new-number screen opens.
 */
package com.welrozo.tv.player.app.ui.activity

import android.content.Context
import android.text.TextUtils

import cc.taylorzhang.singleclick.onSingleClick
import com.welrozo.tv.player.app.base.RefreshActivity
import com.welrozo.tv.player.app.ui.presenter.AccountBindPresenter
import com.welrozo.tv.player.app.ui.view.AccountBindView
import com.mirkowu.basetoolbar.BaseToolbar
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.io.SpHelper
import com.dorrivex.baselibrary.io.ToastUtils
import kotlinx.android.synthetic.main.activity_account_bind.*

class AccountBindActivity : RefreshActivity<AccountBindPresenter?>(), AccountBindView {
    override fun getBaseActivity(): BaseActivity<*> {
        return this
    }

    override fun getCtx(): Context {
        return this
    }

    override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun getLayoutId(): Int = R.layout.activity_account_bind

    override fun loadData() {}

    override fun initView() {
        val tel = SpHelper.get("user_phone", "")
        // Masks the stored number for display, keeping the first three characters and the tenth
        // and eleventh: 13800001234 shows as 138******34.
        val tel1 = tel.subSequence(0, 3)
        val tel2 = tel.subSequence(9, 11)
        tv_phone.text = " $tel1******$tel2"
        initStatusBar()
        tv_title_middle.text = "改绑手机"
        tv_title_middle.setTextColor(resources.getColor(R.color.black))
        iv_left_icon.setOnClickListener {
            finish()
        }
        tv_verify.onSingleClick {
            val code = et_login_code.text.toString()
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show("请填入验证码")
                return@onSingleClick
            }
            presenter?.verifyBindSms(code)
        }
        tv_get_code.onSingleClick {
            // The code is sent to the stored number, not to one the user types, and the countdown
            // starts without waiting for the send result.
            presenter?.sendBindSms(tel)
            tv_get_code.startCountdown()
        }
    }

    override fun onOldPhoneVerified() {
        // Finishing after the start closes this screen, so going back from the next screen does
        // not return here.
        startActivity(AccountBindNewPhoneActivity::class.java)
        finish()
    }
}
