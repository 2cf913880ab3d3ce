/*
 * Settings screen. It loads five switches from SpHelper keys and writes each change back under the
 * same key right away. Its rows open other activities, while the version row, logout and account
 * removal go through the presenter. showUpdate either hands the entity to the presenter's dialog
 * or shows a toast, and onLoggedOut posts ShowDefaultTabEvent and closes the screen. The EventBus
 * registration in initView is paired with the unregister in onDestroy.
 */
package com.welrozo.tv.player.app.ui.activity

import android.content.Context
import com.qiuju.app.R
import com.welrozo.tv.player.app.base.RefreshActivity
import com.welrozo.tv.player.app.bean.UpdateEntity
import com.welrozo.tv.player.app.data.ShowDefaultTabEvent
import com.welrozo.tv.player.app.data.UserRefreshEvent
import com.welrozo.tv.player.app.ui.presenter.AppUpdatePresenter
import com.welrozo.tv.player.app.ui.view.UpdateView
import com.welrozo.tv.player.app.utils.AppDialogs
import cc.taylorzhang.singleclick.onSingleClick
import com.mirkowu.basetoolbar.BaseToolbar
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.io.SpHelper
import com.dorrivex.baselibrary.io.ToastUtils
import kotlinx.android.synthetic.main.activity_setting.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingActivity : RefreshActivity<AppUpdatePresenter>(), UpdateView {

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun loadData() {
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

    override fun initView() {
        // Registration is required for the @Subscribe method. Because that method is sticky, the
        // most recent posted UserRefreshEvent is delivered as soon as registration happens.
        EventBus.getDefault().register(this)
        initStatusBar()
        tv_title_middle.text = "设置"
        iv_left_icon.setOnClickListener { finish() }
        // Stored states are applied before initViews adds listeners, so setting isChecked here
        // does not write the same values back.
        switch_message.isChecked = SpHelper.get("SWITCH_MESSAGE", false)
        switch_start_back.isChecked = SpHelper.get("SWITCH_START_BACK", false)
        switch_start_match.isChecked = SpHelper.get("SWITCH_START_MATCH", false)
        switch_start_play.isChecked = SpHelper.get("SWITCH_START_PLAY", false)
        switch_start_small.isChecked = SpHelper.get("SWITCH_START_SMALL", false)
        initViews()
        ll_report.onSingleClick {
            startActivity(ReportActivity::class.java)
        }
    }

    /**
     * The handler runs on the main thread. Priority 1 puts it ahead of default-priority
     * subscribers in the same thread mode.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN, priority = 1)
    fun onEventRefreshUser(event: UserRefreshEvent) {
        SpHelper.get("user_login", false) as Boolean
    }

    private fun initViews() {
        SpHelper.get("user_login", false) as Boolean
        ll_account.onSingleClick {
            startActivity(AccountSettingActivity::class.java)
        }
        ll_user.onSingleClick {
            startActivity(UserAgreementActivity::class.java)
        }
        ll_private.onSingleClick {
            startActivity(UserPrivateActivity::class.java)
        }

        // Each switch persists on every change, using the key that initView reads on the next
        // launch.
        switch_message.setOnCheckedChangeListener { buttonView, isChecked ->
            SpHelper.put("SWITCH_MESSAGE", isChecked)
        }

        switch_start_back.setOnCheckedChangeListener { buttonView, isChecked ->
            SpHelper.put("SWITCH_START_BACK", isChecked)
        }

        switch_start_match.setOnCheckedChangeListener { buttonView, isChecked ->
            SpHelper.put("SWITCH_START_MATCH", isChecked)
        }

        switch_start_play.setOnCheckedChangeListener { buttonView, isChecked ->
            SpHelper.put("SWITCH_START_PLAY", isChecked)
        }

        switch_start_small.setOnCheckedChangeListener { buttonView, isChecked ->
            SpHelper.put("SWITCH_START_SMALL", isChecked)
        }

        // The version label is a fixed string and is not read from the installed package.
        tv_version.text = "1.0.0"
        ll_about.onSingleClick {
            startActivity(AboutActivity::class.java)
        }
        ll_version.onSingleClick {
            presenter?.checkUpdate()
        }

        tv_exit_login.onSingleClick {
            presenter?.logout()
        }

        tv_destroy_user.onSingleClick {
            // destroyAccount is called only from the lambda passed to the dialog, never directly
            // from the tap.
            AppDialogs.showDestroyUserDialog(this) {
                presenter?.destroyAccount()
            }
        }
    }

    /**
     * When hasNew is true, bean goes to the presenter even if it is null.
     */
    override fun showUpdate(hasNew: Boolean, bean: UpdateEntity?) {
        if (hasNew) {
            presenter?.showUpdateDialog(bean)
        } else {
            ToastUtils.show("当前是最新版本")
        }
    }

    /**
     * The event is posted before finish(), so subscribers can switch tabs while this screen
     * closes.
     */
    override fun onLoggedOut() {
        EventBus.getDefault().post(ShowDefaultTabEvent())
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering after super.onDestroy() stops further event delivery to the destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }

}
