/*
 * Runs a sign-up screen that checks the phone, SMS code, password, nickname and agreement box in
 * that order, then passes the field values to the presenter's register call. The code button
 * checks the phone, asks the presenter to send an SMS code and starts a countdown. When the
 * RegisterView callback onRegistered arrives, the screen reports it, closes the tip dialog, posts
 * a RegisteredEvent, opens MainActivity and finishes. initView also builds the agreement line,
 * where two tappable ranges each open a dialog.
 */
package com.welrozo.tv.player.app.ui.activity

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import com.qiuju.app.R
import com.welrozo.tv.player.app.base.RefreshActivity
import com.welrozo.tv.player.app.data.RegisteredEvent
import com.welrozo.tv.player.app.ui.presenter.RegisterPresenter
import com.welrozo.tv.player.app.ui.view.RegisterView
import com.welrozo.tv.player.app.utils.AppDialogs
import cc.taylorzhang.singleclick.onSingleClick
import com.welrozo.tv.player.app.utils.ChannelConfig
import com.welrozo.tv.player.app.utils.UmengEvents
import com.kongzue.dialog.v3.TipDialog
import com.mirkowu.basetoolbar.BaseToolbar
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.io.ToastUtils
import com.dorrivex.baselibrary.io.CheckUtil
import kotlinx.android.synthetic.main.activity_register.*
import android.text.method.PasswordTransformationMethod
import org.greenrobot.eventbus.EventBus

class RegisterActivity : RefreshActivity<RegisterPresenter>(), RegisterView {

    override fun getLayoutId(): Int {
        return R.layout.activity_register
    }

    override fun loadData() {
    }

    /**
     * The event is posted before finish(). Because finish() takes this screen off the back stack,
     * pressing Back in MainActivity does not return to registration.
     */
    override fun onRegistered() {
        UmengEvents.reportRegister()
        intent.getBooleanExtra("force_exit", false)
        TipDialog.dismiss()
        EventBus.getDefault().post(RegisteredEvent())
        startActivity(MainActivity::class.java)
        finish()
    }

    /**
     * 初始化
     */
    override fun initView() {
        Log.e("loginActivity", "initialize")
        initListener()
        initAgreement()
    }

    /**
     * Makes two fixed ranges of the agreement string tappable and colored. The string resource
     * must be at least 23 characters long, or setSpan throws IndexOutOfBoundsException.
     */
    private fun initAgreement() {

        val fullText = getString(R.string.string_user_agreement_title_new)

        val builder = SpannableStringBuilder(fullText)

        val agreementTitle = getString(R.string.string_user_agreement_title_user)
        val agreementContent = getString(R.string.string_user_agreement)

        val privateTitle = getString(R.string.string_user_agreement_title_private)
        // The privacy text is chosen once, when the span is built. One channel id gets its own
        // privacy string and every other channel gets the default one.
        val agreementPrivate = if (ChannelConfig.getChannelId() == "qj_yingyongbao") {
            getString(R.string.string_user_private_xiaomi)
        } else {
            getString(R.string.string_user_private)
        }


        val agreementSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // A transparent highlight keeps the tapped range from showing the link highlight
                // color.
                tv_agreement.highlightColor = resources.getColor(R.color.transparent);
                AppDialogs.showLoginAgreementDialog(this@RegisterActivity, agreementTitle, agreementContent)
            }
        }

        val privacySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                tv_agreement.highlightColor = resources.getColor(R.color.transparent);
                AppDialogs.showLoginAgreementDialog(
                    this@RegisterActivity,
                    privateTitle,
                    agreementPrivate
                )
            }
        }

        // fixed character ranges of the two agreement titles inside the full text
        builder.setSpan(
            agreementSpan,
            12, 16,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Span ends are exclusive, so 19..23 covers the four characters at indices 19, 20, 21 and
        // 22, just as 12..16 covers 12 to 15.
        builder.setSpan(
            privacySpan,
            19, 23,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The color spans reuse the same ranges as the click spans, so only the tappable text is
        // tinted.
        builder.setSpan(
            ForegroundColorSpan(getColor(R.color.color_FC7436)),
            12,
            16,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(getColor(R.color.color_FC7436)),
            19,
            23,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Without LinkMovementMethod the TextView would not send touches to the ClickableSpans,
        // and their onClick would never run.
        tv_agreement.movementMethod = LinkMovementMethod.getInstance()
        tv_agreement.text = builder
    }

    private fun initListener() {
        et_register_password.transformationMethod = PasswordTransformationMethod()
        // The selected state of the icon tracks visibility. Selected shows the password as plain
        // text, and not selected masks it again.
        iv_show_password.setOnClickListener {
            iv_show_password.isSelected = !iv_show_password.isSelected
            if (iv_show_password.isSelected) {
                et_register_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                et_register_password.transformationMethod = PasswordTransformationMethod()
            }
        }
        iv_back.setOnClickListener { onBackPressed() }
        tv_login.setOnClickListener { onBackPressed() }

        // The checks run in order, and the first one that fails ends the handler, so only one
        // message appears per tap.
        iv_register.onSingleClick {
            if (CheckUtil.isPhoneInvalid(et_register_phone.text.toString(), "请输入正确的手机号")) {
                return@onSingleClick
            }
            if (et_register_code.text.isNullOrEmpty()) {
                ToastUtils.show("请输入验证码")
                return@onSingleClick
            }
            // Lengths from 6 to 24 inclusive pass. For example, 5 and 25 are rejected, while 6 and
            // 24 are accepted.
            if (et_register_password.text.length < 6 || et_register_password.text.length > 24) {
                ToastUtils.show("请输入6-15位密码")
                return@onSingleClick
            }
            if (et_nick_name.text.isNullOrEmpty()) {
                ToastUtils.show("请输入昵称")
                return@onSingleClick
            }
            if (!cb_agree.isChecked) {
                ToastUtils.show("请阅读并同意《用户协议》和《隐私协议》")
                return@onSingleClick
            }
           // If presenter is null, no request is sent. The arguments go in the order phone,
           // nickname, code, password, recommend code, and the recommend code may be empty.
           presenter?.register(
                et_register_phone.text.toString(),
                et_nick_name.text.toString(),
                et_register_code.text.toString(),
                et_register_password.text.toString(),
               et_recommend_code.text.toString()
            )
        }

        tv_get_code.onSingleClick {
            val telNumber = et_register_phone.text.toString()
            if (CheckUtil.isPhoneInvalid(telNumber, "请填入正确的手机号")) {
                return@onSingleClick
            }
            presenter?.sendSmsCode(telNumber)
            // The countdown starts right after the send call, without waiting for the request's
            // result.
            tv_get_code.startCountdown()
        }
    }

    override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun getBaseActivity(): BaseActivity<*> {
        return this
    }

    override fun getCtx(): Context {
        return this
    }

    /**
     * The status bar color and light mode are applied on every resume, not only once at creation.
     */
    override fun onResume() {
        super.onResume()
        com.mirkowu.statusbarutil.StatusBarUtil.setColor(this, getColor(R.color.color_F5F6F7))
        com.mirkowu.statusbarutil.StatusBarUtil.setLightMode(this, 3)
    }
}
