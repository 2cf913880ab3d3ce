/*
 * Hosts the home screen: a NoScrollViewPager pages through a list of fragments, and a
 * CommonTabLayout built from matching title and icon arrays chooses the page. ChannelConfig picks
 * one of three layouts with three, five or four tabs. The same branching repeats in the fragment
 * list, the tab arrays, the "mine" index and the default tab, so all of them must change together.
 * Switching to the "mine" tab requires a stored login flag. EventBus carries sticky avatar-refresh
 * and default-tab events from registration in initView until unregistration in onDestroy, and
 * fragments hand in their avatar views through setAvatarView.
 */
package com.welrozo.tv.player.app.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.welrozo.tv.player.app.base.RefreshActivity
import com.welrozo.tv.player.app.bean.TabEntityBean
import com.welrozo.tv.player.app.data.AvatarRefreshEvent
import com.welrozo.tv.player.app.data.ShowDefaultTabEvent
import com.welrozo.tv.player.app.ui.fragment.HaveMaterialMainFragment
import com.welrozo.tv.player.app.ui.fragment.MainFragment
import com.welrozo.tv.player.app.ui.fragment.MainNewsFragment
import com.welrozo.tv.player.app.ui.fragment.MatchMainFragment
import com.welrozo.tv.player.app.ui.fragment.MineMainFragment
import com.welrozo.tv.player.app.utils.AppDialogs
import com.welrozo.tv.player.app.utils.ChannelConfig
import com.welrozo.tv.player.app.utils.ImageLoader
import com.welrozo.tv.player.app.utils.UmengEvents
import com.welrozo.tv.player.app.utils.UserSession
import com.kongzue.dialog.util.DialogSettings
import com.mirkowu.basetoolbar.BaseToolbar
import com.qiuju.app.R
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.base.BaseFragment
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.base.FragmentListPagerAdapter
import com.dorrivex.baselibrary.io.LogUtil
import com.dorrivex.baselibrary.io.SpHelper
import com.dorrivex.baselibrary.io.ToastUtils
import com.dorrivex.baselibrary.widget.NoScrollViewPager
import me.jessyan.autosize.AutoSizeConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Works as its own BaseView with a plain BasePresenter. The tab behaviour lives in the tab
 * listener, the public select methods and the EventBus subscribers.
 */
@Suppress("DEPRECATION")
class MainActivity : RefreshActivity<BasePresenter>(), BaseView {

    /**
     * Avatar views that fragments register through setAvatarView. Each stays null until a fragment
     * registers one, and onAvatarEvent skips any view that is still null.
     */
    private var mainAvatar: ImageView? = null
    private var haveAvatar: ImageView? = null

    /**
     * Built when the activity object is created. Its order must match mTitles, both icon arrays
     * and every hard-coded index below: 2 is the default tab, and "mine" is 2, 4 or 3 depending on
     * the layout.
     */
    private var fragments: ArrayList<Fragment> = if (ChannelConfig.isYingyongbaoChannel()) {
        arrayListOf(
            MatchMainFragment.newInstance(), // 赛程
            MainFragment.newInstance(), // 首页
            MineMainFragment.newInstance() // 我的
        )
    } else if (ChannelConfig.isLiveEnabled()) {
        arrayListOf(
            MatchMainFragment.newInstance(), // 赛程
            MainNewsFragment.newInstance(), // 新闻
            MainFragment.newInstance(), // 直播
            HaveMaterialMainFragment.newInstance(), // 有素材了
            MineMainFragment.newInstance() // 我的
        )
    } else {
        arrayListOf(
            MatchMainFragment.newInstance(), // 赛程
            MainNewsFragment.newInstance(), // 新闻
            MainFragment.newInstance(), // 首页
            MineMainFragment.newInstance() // 我的
        )
    }
    /**
     * The page the pager last moved to through the tab listener or the default setup. It is used
     * to restore the tab bar when a logged-out user taps "mine". onShowDefaultTab, selectMineTab
     * and selectFirstTab do not update it.
     */
    private var currentTab = 0

    /**
     * Time in milliseconds of the back press that showed the exit toast. Because it starts at 0,
     * the first press always lands in the toast branch.
     */
    private var lastBackPressTime = 0L

    /**
     * Exits on a double press. A press more than 5000 ms after the recorded one stores the new
     * time, shows the toast and returns true. A press within 5000 ms reports the kill event,
     * finishes the activity and returns false. For example, presses at t=10000 and t=13000 toast
     * and then exit, while presses at t=10000 and t=16000 both toast.
     */
    private fun handleBackPress(): Boolean {
        val currentTime = System.currentTimeMillis()
        return if (currentTime - lastBackPressTime > 5000) {
            lastBackPressTime = currentTime
            ToastUtils.show("再按一次，退出应用！")
            true
        } else {
            UmengEvents.reportKillProcess()
            finish()
            false
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main2
    }

    override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    /**
     * EventBus delivers sticky events during register, so the registration comes after initTabs:
     * that way the subscribers find the tabs already built.
     */
    override fun initView() {
        DialogSettings.modalDialog = true
        // 检查是否有广告图
        showBannerIfNeeded()
        initTabs()
        // 注册EventBus
        EventBus.getDefault().register(this)

    }

    override fun loadData() {
    }

    override fun getBaseActivity(): BaseActivity<*> {
        return this
    }

    override fun getCtx(): Context {
        return this
    }

    /**
     * Runs from onResume, so the status bar is set again every time the activity returns to the
     * foreground.
     */
    private fun setupStatusBar() {
        val view: RelativeLayout = findViewById(R.id.main_background)
        statusBarTranForView(view)
    }

    private fun initTabs() {
        val fragmentManager = supportFragmentManager
        val adapter = FragmentListPagerAdapter(fragmentManager, fragments)
        // Setting the limit to the page count keeps every tab's fragment alive while other pages
        // show, instead of tearing it down.
        findViewById<NoScrollViewPager>(R.id.mViewPager).offscreenPageLimit = fragments.size
        findViewById<NoScrollViewPager>(R.id.mViewPager).adapter = adapter

        // The titles and the two icon arrays are read by position in the loop below over
        // mTitles.indices. They need at least as many entries as mTitles, in the same order as
        // fragments.
        var mTitles = if (ChannelConfig.isYingyongbaoChannel()) {
            arrayOf(
                getString(R.string.string_main_schedule), // 赛程
                getString(R.string.string_main_home), // 首页
                getString(R.string.string_main_mine) // 我的
            )
        } else if (ChannelConfig.isLiveEnabled()) {
            arrayOf(
                getString(R.string.string_main_schedule), // 赛程
                getString(R.string.string_main_news), // 新闻
                getString(R.string.string_main_home), // 首页
                getString(R.string.string_main_have_material), // 有素材了
                getString(R.string.string_main_mine) // 我的
            )
        } else {
            arrayOf(
                getString(R.string.string_main_schedule), // 赛程
                getString(R.string.string_main_news), // 新闻
                getString(R.string.string_main_home), // 首页
                getString(R.string.string_main_mine) // 我的
            )
        }

        var mIconUnselectIds = if (ChannelConfig.isYingyongbaoChannel()) {
            intArrayOf(
                R.mipmap.icon_main_match_nomal,
                R.mipmap.icon_main_live_normal,
                R.mipmap.icon_main_mine_normal
            )
        } else if (ChannelConfig.isLiveEnabled()) {
            intArrayOf(
                R.mipmap.icon_main_match_nomal,
                R.mipmap.icon_main_news_normal,
                R.mipmap.icon_main_live_normal,
                R.mipmap.icon_main_follow_normal,
                R.mipmap.icon_main_mine_normal
            )
        } else {
            intArrayOf(
                R.mipmap.icon_main_match_nomal,
                R.mipmap.icon_main_news_normal,
                R.mipmap.icon_main_live_normal,
                R.mipmap.icon_main_mine_normal
            )
        }

        var mIconSelectIds = if (ChannelConfig.isYingyongbaoChannel()) {
            intArrayOf(
                R.mipmap.icon_main_match_select,
                R.mipmap.icon_main_live_selected,
                R.mipmap.icon_main_mine_selected
            )
        } else if (ChannelConfig.isLiveEnabled()) {
            intArrayOf(
                R.mipmap.icon_main_match_select,
                R.mipmap.icon_main_news_selected,
                R.mipmap.icon_main_live_selected,
                R.mipmap.icon_main_follow_selected,
                R.mipmap.icon_main_mine_selected
            )
        } else {
            intArrayOf(
                R.mipmap.icon_main_match_select,
                R.mipmap.icon_main_news_selected,
                R.mipmap.icon_main_live_selected,
                R.mipmap.icon_main_mine_selected
            )
        }

        val mTabEntities = ArrayList<CustomTabEntity>()
        for (i in mTitles.indices) {
            mTabEntities.add(
                TabEntityBean(
                    mTitles[i],
                    mIconSelectIds[i],
                    mIconUnselectIds[i]
                )
            )
        }
        // Each TabEntityBean takes the title first, then the selected icon, then the unselected
        // icon.
        findViewById<CommonTabLayout>(R.id.mTabLayout).setTabData(mTabEntities)
        findViewById<CommonTabLayout>(R.id.mTabLayout).setOnTabSelectListener(object :
            OnTabSelectListener {
            // Moves the pager only for allowed tabs. Any non-"mine" tab always switches, while
            // "mine" switches only when the login flag is set.
            override fun onTabSelect(position: Int) {
                // 判断当前选中的是否为"我的"选项卡
                val isMineTab = if (ChannelConfig.isYingyongbaoChannel()) {
                    position == 2 // 应用宝渠道的"我的"在第3个位置
                } else if (ChannelConfig.isLiveEnabled()) {
                    position == 4 // 有可用直播的其他渠道的"我的"在第5个位置
                } else {
                    position == 3 // 默认渠道的"我的"在第4个位置
                }

                if (isMineTab) {
                    // Reads the stored login flag. A missing key defaults to false and counts as
                    // logged out. selectMineTab checks UserSession.isLoggedIn instead.
                    if (SpHelper.get("user_login", false) == true) {
                        //当前分组设置为选中分组
                        currentTab = position
                        // With the flag missing, the else branch moves the tab bar back to
                        // currentTab so it matches the page still showing, then opens
                        // LoginActivity. The pager does not move.
                        findViewById<NoScrollViewPager>(R.id.mViewPager).setCurrentItem(position)//切换ViewPager
                    } else {
                        //当前分组恢复
                        findViewById<CommonTabLayout>(R.id.mTabLayout).setCurrentTab(currentTab)
                        // 未登录，需要跳转至登录页面
                        startActivity(LoginActivity::class.java)
                    }
                } else {
                    // 其他选项卡，正常切换
                    currentTab = position
                    findViewById<NoScrollViewPager>(R.id.mViewPager).setCurrentItem(position)//切换ViewPager
                }
            }

            override fun onTabReselect(position: Int) {

            }

        })

        // 默认定位到首页
        if (ChannelConfig.isYingyongbaoChannel()) {
            // Sets the landing tab. It is 0 for isYingyongbaoChannel; otherwise it is 2, which is
            // MainFragment in both the four-tab and five-tab layouts. In the index 0 case
            // currentTab keeps its initial 0.
            findViewById<CommonTabLayout>(R.id.mTabLayout).currentTab = 0
            findViewById<NoScrollViewPager>(R.id.mViewPager).setCurrentItem(0)
        } else {
            // 直播列表在索引2的位置（索引从0开始）
            currentTab = 2
            findViewById<CommonTabLayout>(R.id.mTabLayout).currentTab = 2
            findViewById<NoScrollViewPager>(R.id.mViewPager).setCurrentItem(2)
        }
    }

    /**
     * 检查是否需要显示广告图
     * 从SP中读取广告数据，不为空则显示
     */
    private fun showBannerIfNeeded() {
        // Only a non-empty stored list opens the ad dialog. A missing value or an empty list shows
        // nothing.
        val banners = SpHelper.getObject("main_banner") as ArrayList<*>?
        if (banners != null && banners.isNotEmpty()) {
            // 显示广告图
            AppDialogs.showAdDialog(this)
        }
    }

    /**
     * 设置头像View，用于后续更新
     *
     * @param avatarView        主页面Fragment的头像View
     * @param isMainAvatar      是否是主页面Fragment每日比赛的头像View true:主页面Fragment头像  false:有素材了头像
     */
    fun setAvatarView(avatarView: ImageView, isMainAvatar: Boolean = true) {
        // 根据参数判断是主页面Fragment还是有素材了头像
        if (isMainAvatar) {
            // Each flag value holds one view, so a later call with the same flag replaces the
            // earlier view. The onAvatarEvent(null) call afterwards draws the current avatar
            // without waiting for an event.
            mainAvatar = avatarView
        } else {
            haveAvatar = avatarView
        }
        // 立即更新头像
        onAvatarEvent(null)
    }

    /**
     * Sticky, so the last AvatarRefreshEvent posted is replayed on registration. The event's
     * contents are never read, which lets setAvatarView pass null. Both views get the logged-in
     * user's avatar URL, or the default avatar resource when logged out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1, sticky = true)
    fun onAvatarEvent(event: AvatarRefreshEvent?) {
        val loginUser = UserSession.getLoginUser()

        // 1. 更新主页头像
        mainAvatar?.let { avatarView ->
            if (UserSession.isLoggedIn()) {
                ImageLoader.loadActivityAvatar(this, loginUser?.avatarUrl, avatarView)
            } else {
                ImageLoader.loadActivityResId(this, R.mipmap.icon_default_avatar, avatarView)
            }
        }

        // 2. 更新素材页头像（逻辑同上）
        haveAvatar?.let { avatarView ->
            if (UserSession.isLoggedIn()) {
                ImageLoader.loadActivityAvatar(this, loginUser?.avatarUrl, avatarView)
            } else {
                ImageLoader.loadActivityResId(this, R.mipmap.icon_default_avatar, avatarView)
            }
        }

    }

    /**
     * 更新AutoSize配置
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private fun updateAutoSizeConfig() {
        // Swaps the AutoSize design size with orientation: 640x360 dp in landscape and 360x640 dp
        // in portrait.
        val isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

        // 非竖屏状态
        if (!isPortrait) {
            AutoSizeConfig.getInstance()
                .setDesignWidthInDp(640) // 设计图宽度（dp）
                .setDesignHeightInDp(360) // 设计图高度（dp）
        } else {
            // 竖屏状态
            AutoSizeConfig.getInstance()
                .setDesignWidthInDp(360) // 设计图宽度（dp）
                .setDesignHeightInDp(640) // 设计图高度（dp）
        }
    }


    /**
     * 监听屏幕方向变化
     * 如果横竖屏状态发生变化，需要重新配置AutoSize
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Android calls this only for configuration changes the activity handles itself rather
        // than being recreated for.
        super.onConfigurationChanged(newConfig)
        LogUtil.info("onConfigurationChanged调用了")
        // 更新AutoSize配置
        updateAutoSizeConfig()
    }

    override fun onDestroy() {
        // Unregisters the subscription that initView registers.
        super.onDestroy()

        // 取消注册EventBus
        EventBus.getDefault().unregister(this)
    }


    /**
     * Sticky, so a ShowDefaultTabEvent posted before this activity registers is still applied
     * during the registration in initView. Index 2 is MainFragment in the non-isYingyongbaoChannel
     * layouts. currentTab is left as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1, sticky = true)
    fun onShowDefaultTab(event: ShowDefaultTabEvent) {
        // 切回默认选项卡
        if (ChannelConfig.isYingyongbaoChannel()) {
            // 赛程、首页(直播)、我的
            findViewById<NoScrollViewPager>(R.id.mViewPager).setCurrentItem(0)
            findViewById<CommonTabLayout>(R.id.mTabLayout).currentTab = 0
        } else {
            // 直播Tab在索引2的位置
            findViewById<NoScrollViewPager>(R.id.mViewPager).setCurrentItem(2)
            findViewById<CommonTabLayout>(R.id.mTabLayout).currentTab = 2
        }
    }

    /**
     * On back key-down, the fragment on the current page is asked isEventEnabled. If it answers
     * true, the press is consumed and no exit happens; otherwise handleBackPress decides. Every
     * entry in fragments must be a BaseFragment or the cast throws. The menu key is consumed for
     * any action.
     */
    @Suppress("DEPRECATION")
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BACK) {
            // 获取当前Fragment
            val currentFragment = fragments[findViewById<NoScrollViewPager>(R.id.mViewPager).currentItem] as BaseFragment<*>
            if (currentFragment.isEventEnabled()) {
                return currentFragment.isEventEnabled()
            }
            return handleBackPress()
        } else if (event.keyCode == KeyEvent.KEYCODE_MENU) {
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onResume() {
        // Restores the status bar on every return to the foreground.
        super.onResume()
        // 每次回到这个Activity都重新设置状态栏
        setupStatusBar()
    }

    override fun onPause() {
        // Releases all GSY players, so video in any tab stops when the activity leaves the
        // foreground.
        super.onPause()
        // 停止所有视频播放
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * 选中我的按钮
     */
    fun selectMineTab() {
        // Logged-in users jump to the "mine" index for the current layout: 2, 4 or 3. Logged-out
        // users get the login dialog instead of LoginActivity. currentTab is not updated.
        if (UserSession.isLoggedIn()) {
            if (ChannelConfig.isYingyongbaoChannel()) {
                // 赛程(0)、首页(1直播)、我的(2)
                findViewById<CommonTabLayout>(R.id.mTabLayout).currentTab = 2
                findViewById<NoScrollViewPager>(R.id.mViewPager).setCurrentItem(2)
            } else if (ChannelConfig.isLiveEnabled()) {
                // 赛程(0)、新闻(1)、首页(2直播)、有素材了(3)、我的(4)
                findViewById<CommonTabLayout>(R.id.mTabLayout).currentTab = 4
                findViewById<NoScrollViewPager>(R.id.mViewPager).setCurrentItem(4)
            } else {
                // 赛程(0)、新闻(1)、首页(2直播)、我的(3)
                findViewById<CommonTabLayout>(R.id.mTabLayout).currentTab = 3
                findViewById<NoScrollViewPager>(R.id.mViewPager).setCurrentItem(3)
            }
        } else {
            AppDialogs.showLoginDialog(this)
        }


    }

    /**
     * 选中第一个按钮
     */
    fun selectFirstTab() {
        // 选中第一个按钮
        findViewById<NoScrollViewPager>(R.id.mViewPager).setCurrentItem(0)
        // Moves to index 0 without touching currentTab, so a later refused "mine" tap restores the
        // tab recorded before this jump.
        findViewById<CommonTabLayout>(R.id.mTabLayout).currentTab = 0
    }

    companion object {
        /**
         * The intent carries no flags or extras, so the context passed in must be one that can
         * start an activity without FLAG_ACTIVITY_NEW_TASK, such as an Activity.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    MainActivity::class.java
                )
            )
        }
    }

}
