/*
 * Drives a login screen with two modes, SMS code and password, which tabs switch by setting
 * loginMode and swapping the visible input row. A login click checks the phone field, then the
 * active credential, then the agreement checkbox, and only then hands off to the presenter. The
 * presenter answers through the PhoneLoginView callbacks, which open either the nickname screen or
 * the main screen and close this one. initView wires the listeners, starts in code mode and
 * registers on the default EventBus, and onDestroy unregisters, so a registration event can close
 * the screen while it is alive.
 */
package com.welrozo.tv.player.app.ui.activity

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cc.taylorzhang.singleclick.onSingleClick
import com.qiuju.app.R.id
import com.welrozo.tv.player.app.data.RegisteredEvent
import com.welrozo.tv.player.app.base.RefreshActivity
import com.welrozo.tv.player.app.ui.presenter.PhoneLoginPresenter
import com.welrozo.tv.player.app.ui.view.PhoneLoginView
import com.welrozo.tv.player.app.utils.ChannelConfig
import com.welrozo.tv.player.app.utils.AppDialogs
import com.welrozo.tv.player.app.utils.UmengEvents
import com.welrozo.tv.player.app.widget.TimerTextView
import com.kongzue.dialog.v3.TipDialog
import com.mirkowu.basetoolbar.BaseToolbar
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.io.CheckUtil
import com.dorrivex.baselibrary.io.ToastUtils
import android.text.method.PasswordTransformationMethod
import kotlinx.android.synthetic.main.activity_login.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginActivity : RefreshActivity<PhoneLoginPresenter>(), PhoneLoginView {

    /**
     * Only the tab handlers change this, and it starts at 0 to match showCodeLogin being called
     * from initPasswordView; onLoginClick reads it to pick both the credential check and the
     * presenter call.
     */
    private var loginMode = 0  // 0为手机号验证码登录, 1为密码登录
    /**
     * phone and code are overwritten on each click, so onNickNameRequired forwards the values from
     * the most recent attempt.
     */
    private var phone: String = ""
    private var code: String = ""


    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun loadData() {

    }

    /**
     * Returning null builds no toolbar; the back action comes from iv_back, wired in initListener.
     */
    override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    private fun initListener() {
        findViewById<ImageView>(id.iv_back).setOnClickListener(this::onBackClick)
        // onSingleClick wraps these handlers so rapid repeated taps do not fire them twice, which
        // keeps duplicate code or login requests from reaching the presenter.
        findViewById<TextView>(id.tv_register).onSingleClick { onRegisterClick(it) }
        findViewById<TextView>(id.tv_forget).onSingleClick { onForgetPasswordClick(it) }
        findViewById<TextView>(id.tv_login).onSingleClick { onLoginClick(it) }
        findViewById<TimerTextView>(id.tv_get_code).onSingleClick { onGetCodeClick(it) }
    }

    private fun onGetCodeClick(view: View?) {
        phone = et_login_phone.getText().toString()
        // A true result means the number failed the check, so no SMS is requested and no countdown
        // starts.
        var check = CheckUtil.isPhoneInvalid(phone, "请填入正确的手机号")
        if (check) return
        presenter?.sendSmsCode(phone)
        // The countdown starts as soon as the request is handed to the presenter, without waiting
        // for its result.
        tv_get_code.startCountdown()
    }

    private fun onLoginClick(v: View?) {
        phone = et_login_phone.getText().toString()
        code = et_login_code.getText().toString()
        var check = CheckUtil.isPhoneInvalid(phone, "请填入正确的手机号")
        if (check) return
        // Mode 0 requires the code field and mode 1 the password field; an empty field ends the
        // click with its own toast before the agreement is looked at.
        if (loginMode == 0) {
            //check code
            if (TextUtils.isEmpty(et_login_code.getText())) {
                ToastUtils.show("请填入验证码")
                return
            }
        } else {
            //check pwd
            val psd = et_login_password.getText();
            if (psd.isNullOrEmpty()) {
                ToastUtils.show("请输入密码")
                return;
            }
        }
        // The agreement box is checked last, so field errors are reported before the agreement
        // reminder.
        if (!cb_agree.isChecked()) {//是否同意用户协议
            ToastUtils.show("请阅读并同意《用户协议》和《隐私协议》")
        } else {
            if (loginMode == 0) {
                // The second and fourth arguments are passed as empty strings.
                presenter?.loginBySms(phone, "", code, "")
            } else {
                // The password is read fresh from the field here rather than kept in a property.
                presenter?.login(phone, et_login_password.getText().toString())
            }
        }
    }

    private fun onBackClick(v: View?) {
        onBackPressed()
    }

    private fun onRegisterClick(v: View?) {
        startActivity(RegisterActivity::class.java)
    }

    private fun onForgetPasswordClick(v: View?) {
        startActivity(Intent(this, ForgetPasswordActivity::class.java))
    }

    /**
     * 验证码登录态
     */
    private fun showCodeLogin() {
        findViewById<TextView>(id.tv_password_login).apply {
            setTextColor(getColor(R.color.color_333333))
            paint.setFakeBoldText(false)
        }
        findViewById<TextView>(id.tv_phone_login).apply {
            setTextColor(getColor(R.color.color_FC7436))
            paint.setFakeBoldText(true)
        }
        findViewById<LinearLayout>(id.ll_code).visibility = View.VISIBLE
        findViewById<LinearLayout>(id.ll_password).visibility = View.GONE
    }

    /**
     * 密码登录
     */
    private fun showPasswordLogin() {
        findViewById<TextView>(id.tv_phone_login).apply {
            setTextColor(getColor(R.color.color_333333))
            paint.setFakeBoldText(false)
        }
        findViewById<TextView>(id.tv_password_login).apply {
            setTextColor(getColor(R.color.color_FC7436))
            paint.setFakeBoldText(true)
        }
        findViewById<LinearLayout>(id.ll_code).visibility = View.GONE
        findViewById<LinearLayout>(id.ll_password).visibility = View.VISIBLE
    }

    private fun initPasswordView() {

        // The password starts masked; onShowPasswordClick later switches it between masked and
        // plain.
        et_login_password.transformationMethod = PasswordTransformationMethod()
        iv_show_password.setOnClickListener(this::onShowPasswordClick)
        // Code login is the starting view, matching the initial loginMode of 0.
        showCodeLogin()
        tv_phone_login.setOnClickListener(this::onPhoneTabClick)
        tv_password_login.setOnClickListener(this::onPasswordTabClick)
    }

    private fun onShowPasswordClick(v: View?) {
        // The icon's selected state is the only record of visibility: selected shows plain text,
        // unselected masks it.
        iv_show_password.isSelected = !iv_show_password.isSelected
        if (iv_show_password.isSelected) {
            et_login_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            et_login_password.transformationMethod = PasswordTransformationMethod()
        }
    }


    private fun onPhoneTabClick(v: View?) {
        loginMode = 0
        showCodeLogin()
    }

    private fun onPasswordTabClick(v: View?) {
        loginMode = 1
        showPasswordLogin()
    }

    override fun initView() {
        // This pairs with the unregister in onDestroy; because onEventRegister is sticky, a
        // RegisteredEvent posted before this call is delivered as soon as it runs.
        EventBus.getDefault().register(this)
        Log.e("loginActivity","initialize")
        initListener()
        initPasswordView()
        initAgreementText()
    }

    override fun getCtx(): Context = this
    override fun getBaseActivity(): BaseActivity<*> = this

    /**
     * The presenter calls this when the account needs a nickname; finish removes this screen, so
     * going back from the nickname screen does not return here.
     */
    override fun onNickNameRequired() {
        val intent = Intent(this, NickNameActivity::class.java)
        intent.putExtra("user_phone", phone)
        intent.putExtra("user_code", code)
        startActivity(intent)
        finish()
    }

    /**
     * On success the tip dialog is closed, the login is reported, and the main screen is opened
     * before this one finishes.
     */
    override fun onLoginSuccess() {
        intent.getBooleanExtra("force_exit", false)
        TipDialog.dismiss()
        UmengEvents.reportLogin()
        startActivity(MainActivity::class.java)
        finish()
    }

    private fun initAgreementText() {
        val content = getString(R.string.string_user_agreement_title_new)
        val builder = SpannableStringBuilder(content)
        val agreementSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Setting a transparent highlight keeps the tapped span from showing a colored
                // background.
                tv_agreement.setHighlightColor(resources.getColor(R.color.transparent)) // set click bg color transparent
                val title = getString(R.string.string_user_agreement_title_user)
                val agreement = getString(R.string.string_user_agreement)
                AppDialogs.showLoginAgreementDialog(this@LoginActivity, title, agreement)
            }
        }
        val privacySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                tv_agreement.setHighlightColor(resources.getColor(R.color.transparent)) // set click bg color transparent
                val title = getString(R.string.string_user_agreement_title_private)
                // A channel id equal to this value selects a different privacy text; any other
                // channel gets the default one.
                val agreement = if (ChannelConfig.getChannelId() == "qj_yingyongbao") {
                    getString(R.string.string_user_private_xiaomi)
                } else {
                    getString(R.string.string_user_private)
                }
                AppDialogs.showLoginAgreementDialog(this@LoginActivity, title, agreement)
            }
        }
        // These offsets are character indexes into the string resource, end exclusive: 12..16
        // covers indexes 12 through 15, four characters, and 19..23 likewise. If the resource text
        // changes, these ranges and the color spans below must move with it.
        builder.setSpan(agreementSpan, 12, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(privacySpan, 19, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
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
        // LinkMovementMethod is what makes the ClickableSpans react to taps; without it the text
        // would only be colored.
        tv_agreement.movementMethod = LinkMovementMethod.getInstance()
        tv_agreement.setText(builder)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * priority 1 lets this subscriber get the event before lower-priority subscribers in the same
     * thread mode, and sticky means an event posted before registration still arrives.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventRegister(event: RegisteredEvent) {
        // A completed registration closes this screen through the normal back path.
        onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // The status bar text is set to dark each time the screen returns to the foreground.
        setStatusTextDark()
    }


}
