/*
 * Builds the user's profile page: a header with cached user details, shortcut rows that open
 * related screens, and a push switch saved in preferences. loadInitData registers with EventBus,
 * wires the listeners, sets up pull to refresh and shows the loading layout over the refresh
 * layout. Data loads and refreshes go through the presenter's loadLiveUser. reloadData, the
 * ReloadView callback, switches to the content layout and draws the user stored under
 * "live_user_bean". Sticky events keep the page current: a finished payment fetches the user
 * again, while a user refresh event redraws from the cached copy.
 */
package com.welrozo.tv.player.app.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import cc.taylorzhang.singleclick.onSingleClick
import com.welrozo.tv.player.app.base.BaseListFragment
import com.welrozo.tv.player.app.bean.LiveUserBean
import com.welrozo.tv.player.app.data.PayFinishedEvent
import com.welrozo.tv.player.app.data.UserRefreshEvent
import com.welrozo.tv.player.app.ui.activity.AboutActivity
import com.welrozo.tv.player.app.ui.activity.AccountSettingActivity
import com.welrozo.tv.player.app.ui.activity.FollowActivity
import com.welrozo.tv.player.app.ui.activity.MessageActivity
import com.welrozo.tv.player.app.ui.activity.SettingActivity
import com.welrozo.tv.player.app.ui.activity.SubscribeActivity
import com.welrozo.tv.player.app.ui.activity.UserCoinActivity
import com.welrozo.tv.player.app.ui.activity.UserInfoActivity
import com.welrozo.tv.player.app.ui.activity.UserLevelActivity
import com.welrozo.tv.player.app.ui.presenter.LiveUserPresenter
import com.welrozo.tv.player.app.ui.view.ReloadView
import com.welrozo.tv.player.app.utils.ImageLoader
import com.welrozo.tv.player.app.utils.PriceFormatter
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.io.SpHelper
import kotlinx.android.synthetic.main.fragment_mine_main_new.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineMainFragment : BaseListFragment<LiveUserPresenter>(), ReloadView {

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine_main_new
    }

    private fun onUserInfoClick(view: View?) {
        openActivity(UserInfoActivity::class.java)
    }

    private fun onCoinClick(view: View?) {
        openActivity(UserCoinActivity::class.java)
    }

    private fun onLevelClick(view: View?) {
        openActivity(UserLevelActivity::class.java)
    }

    private fun onFollowClick(view: View?) {
        openActivity(FollowActivity::class.java)
    }

    private fun onSubscribeClick(view: View?) {
        openActivity(SubscribeActivity::class.java)
    }

    private fun onMessageClick(view: View?) {
        openActivity(MessageActivity::class.java)
    }

    private fun onSettingClick(view: View?) {
        openActivity(SettingActivity::class.java)
    }

    private fun onAccountBindClick(view: View?) {
        openActivity(AccountSettingActivity::class.java)
    }

    private fun onAboutClick(view: View?) {
        openActivity(AboutActivity::class.java)
    }

    private fun onPushSwitchChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Stored under the same key that initListener reads, so the switch keeps its state across
        // launches.
        SpHelper.put("PUSH_SWITCH", isChecked)
    }

    private fun initListener() {
        ll_user_info.onSingleClick { onUserInfoClick(it) }
        ll_coin.onSingleClick { onCoinClick(it) }
        ll_level.onSingleClick { onLevelClick(it) }
        ll_follow.onSingleClick { onFollowClick(it) }
        ll_subscribe.onSingleClick { onSubscribeClick(it) }
        ll_message.onSingleClick { onMessageClick(it) }
        iv_setting.onSingleClick { onSettingClick(it) }
        ll_account_bind.onSingleClick { onAccountBindClick(it) }
        ll_about.onSingleClick { onAboutClick(it) }

        // Push Switch
        val isPush = SpHelper.get("PUSH_SWITCH", true)
        // The checked state is set before the listener is attached, so restoring it does not write
        // the preference back.
        switch_recommend.isChecked = isPush
        switch_recommend.setOnCheckedChangeListener { buttonView, isChecked -> onPushSwitchChanged(buttonView, isChecked) }
    }

    private fun refreshUserInfo() {
        // Reads the cached bean; if none is stored, the header keeps whatever it showed before.
        val bean = SpHelper.getObject("live_user_bean") as LiveUserBean?
        if (bean != null) {
            // A null name is shown as an empty string.
            tv_user_nick_name.text = bean.userName ?: ""
            ImageLoader.loadFragmentAvatar(this, bean.avatarUrl, iv_user_head)

            // A level of 3, for example, is shown as LV.3.
            tv_level.text = "LV.${bean.level}"
            tv_coin.text = PriceFormatter.formatPrice(bean.gold)
        }
    }

    override fun loadInitData() {
        // The subscribers are sticky, so registering here delivers the latest posted
        // PayFinishedEvent or UserRefreshEvent at once. This registration is paired with the
        // unregister call in onDestroy.
        EventBus.getDefault().register(this)
        initListener()
        initRefreshLayout()
        // The !! throws if the refresh layout is missing from the inflated view.
        initStatusLayout(refreshLayout!!)
        statusLayoutManager.showLoadingLayout()
    }

    override fun getBaseActivity(): BaseActivity<*> {
        return activity as BaseActivity<*>
    }

    override fun getCtx(): Context? {
        return super<BaseListFragment>.getCtx()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread with priority 1 and fetches the user again through the presenter
     * instead of reading the cache.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventGetUserRefresh(event: PayFinishedEvent) {
        presenter?.loadLiveUser()
    }

    /**
     * Only redraws the header from the cached bean, without calling the presenter.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventRefreshUser(event: UserRefreshEvent) {
        refreshUserInfo()
    }

    /**
     * 下拉刷新
     */
    override fun onRefresh() {
        presenter?.loadLiveUser()
    }

    /**
     * 加载数据
     */
    override fun loadData() {
        presenter?.loadLiveUser()
    }

    override fun reloadData() {
        // Swaps the loading layout for the content before filling in the header from the cache.
        statusLayoutManager.showSuccessLayout()
        refreshUserInfo()
    }


    companion object {
        fun newInstance(): MineMainFragment {
            val args = Bundle()
            val fragment = MineMainFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
