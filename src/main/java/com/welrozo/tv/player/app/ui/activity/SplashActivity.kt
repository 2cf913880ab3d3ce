/*
 * Runs the splash screen, which holds startup until the user consents and then does first-launch
 * reporting before asking the presenter for ad banners. When "IS_AGREE" is unset, loadData shows
 * the consent dialog. Declining finishes the activity, while accepting stores the flag, calls
 * App.initAfterAgree and continues to checkFirstOpen. checkFirstOpen stores the device id, and on
 * the first launch only it also reports that launch, requests a log and, for the special channel,
 * asks for storage permission. Every branch ends in requestAvatar, and the presenter's
 * onConfigLoaded callback then shows the content layout and asks the presenter to jump to the main
 * screen.
 */
package com.welrozo.tv.player.app.ui.activity

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.welrozo.tv.player.app.app.App
import com.welrozo.tv.player.app.base.RefreshActivity
import com.welrozo.tv.player.app.ui.presenter.MainPresenter
import com.welrozo.tv.player.app.ui.view.SplashView
import com.welrozo.tv.player.app.utils.AppDialogs
import com.welrozo.tv.player.app.utils.ChannelConfig
import com.welrozo.tv.player.app.utils.DeviceStore
import com.welrozo.tv.player.app.utils.DeviceUtils
import com.welrozo.tv.player.app.utils.UmengEvents
import com.kongzue.dialog.v3.CustomDialog
import com.mirkowu.basetoolbar.BaseToolbar
import com.mirkowu.statusbarutil.StatusBarUtil
import com.qiuju.app.R
import com.qq.gdt.action.GDTAction
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.io.PermissionHelper
import com.dorrivex.baselibrary.io.SpHelper
import com.dorrivex.baselibrary.io.ToastUtils
import kotlinx.android.synthetic.main.activity_splash.*

class SplashActivity : RefreshActivity<MainPresenter>(), SplashView {
    private var dialog: CustomDialog? = null
    private var logView: TextView? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun getCtx(): Context {
        return this
    }

    override fun getBaseActivity(): BaseActivity<*> {
        return this
    }

    // Rebuilds the text as old text, a newline and the message, so each call adds one line. If
    // logView is null, the safe calls skip the update.
    private fun appendLog(message: String) {
        logView?.text = StringBuilder()
            .append(logView?.text)
            .append('\n')
            .append(message)
            .toString()
    }

    // Saves the device id through DeviceStore, logs it, and then asks the presenter for ad
    // banners.
    private fun requestAvatar() {
        DeviceStore.saveDeviceId(this)
        appendLog("存储DeviceId=${DeviceUtils.getDeviceId(this)}")
        appendLog("请求avatar")
        presenter?.requestAdBanners()
    }


    private fun checkFirstOpen() {//首次打开时,指定渠道包需要gdt log统计
        val deviceId = DeviceUtils.getDeviceId(this)
        SpHelper.put("device-id", deviceId)
        // Defaults to true, so a fresh install takes the first-open branch. The flag is cleared
        // before the reports run, so later launches skip them.
        val isFirstOpen: Boolean = SpHelper.get("IS_FIRST_OPEN", true)
        if (isFirstOpen) {
            Log.e("mobclick", "IS_FIRST_OPEN")
            SpHelper.put("IS_FIRST_OPEN", false)
            UmengEvents.reportFirstOpen()
            presenter?.requestLog()
            // Both permission outcomes still go on to requestAvatar. Only a grant also sends the
            // GDTAction start event and the user id.
            if (ChannelConfig.isSpecialChannel()) {//指定渠道包请求权限
                PermissionHelper.requestPermissions(this, PermissionHelper.getStoragePermissions(), "提示",
                    object : PermissionHelper.Callback {
                        override fun onGranted() {
                            GDTAction.logAction("START_APP")
                            GDTAction.setUserUniqueId(DeviceUtils.getDeviceId(this@SplashActivity))
                            requestAvatar()
                        }

                        override fun onDenied() {
                            ToastUtils.show("存储权限未打开")
                            requestAvatar()
                        }
                    })
            } else {
                requestAvatar()
            }
        } else {
            requestAvatar()
        }
    }

    override fun onConfigLoaded() {
        statusLayoutManager.showSuccessLayout()
        presenter?.jumpToMain()
    }

    override fun initView() {
        // Uses the taller background when the screen is more than 1920 px high. A 2340 px screen
        // gets splash_bg_2, while a 1920 px screen gets splash_bg_1.
        if (ScreenUtils.getScreenHeight() > 1920) {
            this.iv_show_ad.setImageResource(R.mipmap.splash_bg_2)
        } else {
            this.iv_show_ad.setImageResource(R.mipmap.splash_bg_1)
        }
        StatusBarUtil.setTransparent(this)
        statusBarTranForView(main_background)
        initStatusLayout(iv_show_ad)
    }

    override fun loadData() {

        val isAgree = SpHelper.get("IS_AGREE", false)
        if (!isAgree) {
            AppDialogs.showFirstLoginDialog(this, object : AppDialogs.DialogButtonListener {
                override fun onLeftClick(view: View?) {
                    finish()
                }

                override fun onRightClick(view: View?) {
                    SpHelper.put("IS_AGREE", true)
                    App.getInstance()?.initAfterAgree()
                    checkFirstOpen()
                }
            })
            // Returns here so that checkFirstOpen runs from this path only through the dialog's
            // agree button.
            return
        }

        checkFirstOpen()

    }

    override fun onDestroy() {
        dialog?.doDismiss()
        window.setBackgroundDrawable(null)

        super.onDestroy()
    }

    override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }
}
