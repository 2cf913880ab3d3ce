/*
 * Runs the live room screen. loadData asks the presenter for room info, and showRoomInfo uses the
 * answer to fill the follow button, contact numbers and announcements. It then starts the video
 * player unless the room status is 0, and either logs into the chat client or builds the tab pager
 * without chat. The tabs are built only after the login result is known, so whether the chat
 * fragment sits at index 0 depends on that result. Follow taps go through the presenter and come
 * back through updateRoomStatus, and EventBus events from other screens send danmaku, open the
 * report screen or send gifts; registration starts in initView and ends in onDestroy.
 */
package com.welrozo.tv.player.app.ui.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import cc.taylorzhang.singleclick.onSingleClick
import com.welrozo.tv.player.app.base.RefreshActivity
import com.welrozo.tv.player.app.bean.GiftBean
import com.welrozo.tv.player.app.bean.HistoryMessageEntity
import com.welrozo.tv.player.app.bean.RoomInfoEntity
import com.welrozo.tv.player.app.data.IntPair
import com.welrozo.tv.player.app.data.FollowChangedEvent
import com.welrozo.tv.player.app.data.OpenReportEvent
import com.welrozo.tv.player.app.data.TextValue
import com.welrozo.tv.player.app.ui.fragment.AnchorFragment
import com.welrozo.tv.player.app.ui.fragment.LiveChatFragment
import com.welrozo.tv.player.app.ui.fragment.MatchAnalysisFragment
import com.welrozo.tv.player.app.ui.fragment.MatchIndexFragment
import com.welrozo.tv.player.app.ui.fragment.RedListFragment
import com.welrozo.tv.player.app.ui.presenter.RoomPresenter
import com.welrozo.tv.player.app.ui.view.RoomInfoDetailView
import com.welrozo.tv.player.app.utils.AppDialogs
import com.welrozo.tv.player.app.utils.ChannelConfig
import com.welrozo.tv.player.app.utils.ImageLoader
import com.welrozo.tv.player.app.utils.IntentUtils
import com.welrozo.tv.player.app.utils.UmengEvents
import com.welrozo.tv.player.app.widget.danmuku.DanmakuVideoPlayer
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.mirkowu.basetoolbar.BaseToolbar
import com.qiuju.app.R
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.io.SpHelper
import com.dorrivex.baselibrary.io.ToastUtils

import kotlinx.android.synthetic.main.activity_live.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveActivity : RefreshActivity<RoomPresenter>(), RoomInfoDetailView {

    /**
     * Set in onPrepared; together with paused it decides whether onConfigurationChanged is passed
     * on to the player.
     */
    private var playStarted = false

    private var paused = false

    /**
     * Decides whether a follow tap calls unfollow or follow; kept in step with the button by
     * showRoomInfo and updateRoomStatus.
     */
    private var followed = false

    private var roomId = ""

    private var imUserId = ""

    private var wxNum = ""

    private var qqNum = ""

    private var qqGroupNum = ""

    private var matchId = ""

    private var sportsType = 0

    /**
     * True once any of the three contact numbers is non-empty; setupPlayer uses it for the
     * copy-link button, which is why the contact fields are read before the player is set up.
     */
    private var hasContact = false

    /**
     * appendLog writes only when this is non-null, so log lines are dropped while it is null.
     */
    private var logView: TextView? = null

    /**
     * Order must match the tab titles built in buildTabs; index 0 holds a LiveChatFragment only
     * when the chat login succeeded.
     */
    private var fragments = arrayListOf<Fragment>()

    //房间公告
    private var roomAnnouncement:String = ""
    //全局公告
    private var globalAnnouncement:String = ""
    //用户昵称
    private var userName:String = ""
    private var roomNum:String = ""
    //直播间封面
    private var roomCover = ""

    private var historyMessages = arrayListOf<HistoryMessageEntity>()

    /**
     * Created only in setupPlayer, so it stays null when the room is not live; every use checks
     * for null.
     */
    private var orientationUtils: OrientationUtils? = null


    override fun getBaseActivity(): BaseActivity<*> = this
    override fun getCtx(): Context =  this
    override fun getLayoutId(): Int = R.layout.activity_live

    override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null

    override fun initView() {
        // The subscribers below are sticky, so the last posted event of each type is delivered as
        // soon as register runs, before roomId is read from the intent.
        EventBus.getDefault().register(this)
        setStatusBarColor(R.color.black)
        roomId = intent.getStringExtra("room_id") ?: ""
        roomCover = intent.getStringExtra("room_cover") ?: ""
        initViews()
    }

    fun getHistoryMessages() = historyMessages

    private fun initViews() {
        ll_follow.onSingleClick { onFollowClick(it) }
    }

    /**
     * Copies only the first non-empty number in the order wx, qq, qq group, for example wx empty
     * and qq "123" copies "123"; all three report the same analytics event.
     */
    private fun copyContact(view: View) {
        if (wxNum.isNotEmpty()){
            IntentUtils.copyToClipboardWithToast(wxNum,getString(R.string.string_live_copy_success_wx))
            UmengEvents.reportCopyQq()
        }else if (qqNum.isNotEmpty()){
            IntentUtils.copyToClipboardWithToast(qqNum,getString(R.string.string_live_copy_success_qq))
            UmengEvents.reportCopyQq()
        }else if (qqGroupNum.isNotEmpty()){
            IntentUtils.copyToClipboardWithToast(qqGroupNum,getString(R.string.string_live_copy_success_qq_group))
            UmengEvents.reportCopyQq()
        }
    }

    /**
     * The button text and background do not change here; they change when the presenter answers
     * through updateRoomStatus.
     */
    private fun onFollowClick(view: View) {
        if (SpHelper.get("user_login",false) == true){
             if (followed){
                 presenter?.unfollow(roomId)
             }else{
                 presenter?.follow(roomId)
             }
        }else{
            AppDialogs.showLoginDialog(activity)
        }
    }


    /**
     * 连接聊天室失败也展示tab
     */
    private fun buildTabs(enterChatRoom: Boolean) {
        // Fragments are added in the fixed order chat, anchor, index, analysis, red list, with
        // chat and index skipped when their condition is false.
        if (enterChatRoom) {
            fragments.add(
                LiveChatFragment.FACTORY.newInstance(
                    roomId,
                    roomAnnouncement,
                    globalAnnouncement,
                    roomNum,
                    imUserId,
                    userName
                )
            )
        }
        fragments.add(AnchorFragment.FACTORY.newInstance(roomId))
        if (ChannelConfig.isLiveEnabled()) {
            fragments.add(MatchIndexFragment.newInstance(matchId,sportsType))
        }
        fragments.add(MatchAnalysisFragment.newInstance(matchId,sportsType))
        fragments.add(RedListFragment.FACTORY.newInstance(matchId))
        val res: Array<String>

        // Maps the two flags to a layout: 1 gives five tabs at 57.6 width, 2 and 3 give four tabs
        // at 72, and 4 gives three tabs at 96.
        val type = when {
            enterChatRoom && ChannelConfig.isLiveEnabled() -> 1
            enterChatRoom && !ChannelConfig.isLiveEnabled() -> 2
            !enterChatRoom && ChannelConfig.isLiveEnabled() -> 3
            else -> 4
        }

        // Each title array must follow the fragment list exactly; for example no chat but live
        // enabled gives anchor, index, analysis, red list, matching the four fragments added
        // above.
        when (type) {
            1 -> {
                res = arrayOf(getString(R.string.string_live_conversation), getString(R.string.string_live_actor), getString(R.string.string_match_index), getString(R.string.string_match_analysis), getString(R.string.string_live_red_list))
                mTabLayout.setTabWidth(57.6f)
            }
            2 -> {
                res = arrayOf(getString(R.string.string_live_conversation), getString(R.string.string_live_actor), getString(R.string.string_match_analysis), getString(R.string.string_live_red_list))
                mTabLayout.setTabWidth(72f)
            }
            3 -> {
                res = arrayOf(getString(R.string.string_live_actor), getString(R.string.string_match_index), getString(R.string.string_match_analysis), getString(R.string.string_live_red_list))
                mTabLayout.setTabWidth(72f)
            }
            else -> {
                res = arrayOf(getString(R.string.string_live_actor), getString(R.string.string_match_analysis), getString(R.string.string_live_red_list))
                mTabLayout.setTabWidth(96f)
            }
        }

        val adapter = com.flyco.tablayout.utils.TitledFragmentStateAdapter(supportFragmentManager, fragments, res, lifecycle)
        vp_live.adapter = adapter
        // A limit equal to the page count keeps every tab's fragment alive instead of recreating
        // it when it is swiped away.
        vp_live.offscreenPageLimit = fragments.size
        mTabLayout.setViewPager2(vp_live)
        // Tapping a tab moves the pager; reselecting a tab does nothing.
        mTabLayout.setOnTabSelectListener(object : com.flyco.tablayout.listener.OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                vp_live.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })

    }

    /**
     * entity may be null; then the follow and contact section is skipped, the player is still set
     * up with empty strings, and the tabs are built without chat data.
     */
    override fun showRoomInfo(entity: RoomInfoEntity?) {
        UmengEvents.reportLiveOpen()
        sportsType = entity?.sportsType?:0
        matchId = entity?.matchId ?: ""
        appendLog("请求房间信息成功 直播间 IM userId = ${entity ?.huanXinUserId}")
        //关注
        if (entity != null) {
            roomAnnouncement = entity.roomAnnouncement
            globalAnnouncement = entity.globalAnnouncement?:""
            if (entity.follow){
                followed = true
                iv_follow.visibility = View.GONE
                tv_follow.text = "已关注"
                ll_follow.background = getDrawable(R.drawable.shape_followed_live)
            }else{
                followed = false
                iv_follow.visibility = View.VISIBLE
                tv_follow.text = "关注"
                ll_follow.background = getDrawable(R.drawable.shape_follow_live)
            }
            // The three checks run in order and each overwrites tv_content, so when all three
            // numbers exist the qq group text is shown, while copying still prefers wx.
            if (!TextUtils.isEmpty(entity.wxNum)){
                hasContact = true
                wxNum = entity.wxNum
                tv_content.text = "主播推荐微信：${entity.wxNum}"
            }
            if (!TextUtils.isEmpty(entity.qqNum)){
                hasContact = true
                qqNum = entity.qqNum
                tv_content.text = "主播推荐qq：${entity.qqNum}"
            }
            if (!TextUtils.isEmpty(entity.qqGroupNum)){
                hasContact = true
                qqGroupNum = entity.qqGroupNum
                tv_content.text = "主播推荐qq群：${entity.qqGroupNum}"
            }
            //显示内容
            val showContact = qqGroupNum.isNotEmpty() || wxNum.isNotEmpty() || qqNum.isNotEmpty()
            //显示联系主播信息
            rl_contact.visibility = if (SpHelper.get("SHOW_LIVE_CONFIG",false) && showContact) View.VISIBLE else View.GONE
            rl_contact.setOnClickListener {
                copyContact(it)
            }
        }
        //非直播状态
        if (entity != null && entity.roomStatus == 0){
            iv_live_empty.visibility = View.VISIBLE
            iv_back.visibility = View.VISIBLE
            iv_back.setOnClickListener {
                finish()
            }
        }else{ //播放器
            iv_live_empty.visibility = View.GONE
            setupPlayer(entity?.hotNum.toString(),entity?.roomName ?:"" ,entity?.liveUrl ?: "")
        }
        // These must be set before loginIm because buildTabs passes them into the chat fragment.
        userName = entity?.userName ?: ""
        imUserId = entity?.huanXinUserId ?: ""
        roomNum = entity?.roomNum ?: ""
        // When the channel turns live config off, the chat login is skipped and the tabs are built
        // without the chat fragment.
        if (ChannelConfig.isShowLiveConfig()){
            loginIm(entity?.huanXinUserId ?: "", entity?.huanXinPassword ?: "")
        }else{
            buildTabs(false)
        }
    }

    /**
     * Rotation stays disabled until onPrepared enables it according to the player's
     * isRotateWithSystem, and locking the screen turns it off again.
     */
    private fun setupPlayer(hotNum: String, roomName: String, liveUrl: String) {
        player.setCover(roomCover)
        player.setShrinkImageRes(R.mipmap.icon_custom_shrink)
        player.setEnlargeImageRes(R.mipmap.icon_custom_enlarge)
        orientationUtils = OrientationUtils(this, player)
        orientationUtils!!.setEnable(false)
        //不走旋转 只走 vertical horizon
        player.isTouchWiget = true
        player.isRotateViewAuto = false
        player.isLockLand = false
        player.setShowFullAnimation(false)
        player.setNeedLockFull(true)
        player.setReleaseWhenLossAudio(false)

        // resolveByClick runs before the window fullscreen starts, and onQuitFullscreen and
        // onBackPressed return to portrait with backToProtVideo.
        player.fullscreenButton.setOnClickListener {
            orientationUtils?.resolveByClick()
            //全屏
            player.startWindowFullscreen(this, true, true)
        }
        player.setVideoAllCallBack(object : com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack() {
            override fun onQuitFullscreen(url: String, vararg objects: Any?) {
                super.onQuitFullscreen(url, *objects)
                orientationUtils?.backToProtVideo()
            }

            override fun onPrepared(url: String, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                if (orientationUtils != null) {
                    orientationUtils!!.isEnable = player.isRotateWithSystem
                }
                playStarted = true
            }
        })

        player.setLockClickListener { view, lock ->
            if (orientationUtils != null) {
                orientationUtils!!.isEnable = !lock
            }
        }
        // setUpLazy only records the URL and title; startPlayLogic on the next line starts the
        // playback.
        player.setUpLazy(liveUrl,false, null, null ,roomName)

        player.startPlayLogic()
        player.setFireText(hotNum)
        player.setOnBusinessListener(object : DanmakuVideoPlayer.BusinessListener {
            override fun onBack() {
                finish()
            }

            override fun onPlayClick() {
            }

            override fun onMore() {
            }

            // Copies with the same wx, qq, qq group order as copyContact but without the analytics
            // report.
            override fun onCopyLink() {
                if (!TextUtils.isEmpty(wxNum)){
                    IntentUtils.copyToClipboardWithToast(wxNum,getString(R.string.string_live_copy_success_wx))
                }else if (!TextUtils.isEmpty(qqNum)){
                    IntentUtils.copyToClipboardWithToast(qqNum,getString(R.string.string_live_copy_success_qq))
                }else if (!TextUtils.isEmpty(qqGroupNum)){
                    IntentUtils.copyToClipboardWithToast(qqGroupNum,getString(R.string.string_live_copy_success_qq_group))
                }
            }

            // Uses currentPlayer so the reload also works while the fullscreen window player is
            // active.
            override fun onReload() {
                player.currentPlayer.setUpLazy(liveUrl, false, null, null, roomName)
                player.currentPlayer.startPlayLogic()
            }
        })
        player.setCopyLinkVisible(hasContact)
    }


    /**
     * Takes the gift at index from the list cached under "gift_bean", shows its image in iv_anim,
     * and hides it after 2000 ms with hideGiftAnim.
     */
    override fun setRoomPosition(position: Int, index:Int) {
        var data = SpHelper.getObject("gift_bean") as ArrayList<GiftBean>?
        var giftBean = data?.get(index)
        iv_anim.visibility = View.VISIBLE
        ImageLoader.loadContextUrl(this, giftBean?.giftImg, iv_anim)
        iv_anim.postDelayed({hideGiftAnim()},2000)
    }

    /**
     * Goes through currentPlayer so danmaku reach the fullscreen window while it is open; the cast
     * expects that player to be a DanmakuVideoPlayer.
     */
    fun sendDanmaku(text: String, showLoading: Boolean) {
        //text 是聊天内容
        player.currentPlayer.apply { (this as DanmakuVideoPlayer).sendDanmaku(text, showLoading) }
    }


    override fun loadData() {
        // Starts the whole setup; the result arrives through showRoomInfo.
        presenter?.fetchRoomInfo(roomId)
    }

    /**
     * Builds the tabs exactly once per outcome: at once without chat for an empty user id,
     * otherwise from the login callback.
     */
    private fun loginIm(userName:String, password:String) {
        if (userName.isEmpty()){
            buildTabs(false)
            return
        }
        EMClient.getInstance().login(userName, password, object : EMCallBack {
            override fun onSuccess() {
                // The login callbacks may run off the main thread, so the view and fragment work
                // is moved to the UI thread.
                runOnUiThread {
                    appendLog("环信登录成功")
                    buildTabs(true)
                }
            }

            override fun onError(code: Int, error: String?) {
                runOnUiThread {
                    // 200: already logged in, handled like a successful login
                    if (code == 200){
                        buildTabs(true)
                    }else{
                        buildTabs(false)
                        appendLog("环信登录失败:code : $code error : $error")
                        // 204: the user is not registered yet
                        if (code == 204){
                            // Copies the chat user id to the clipboard and logs a note asking for
                            // it to be sent so the account can be registered.
                            IntentUtils.copyToClipboard(userName)
                            appendLog("用户id已经复制到剪切板，请粘贴发送于我，后台注册用户")
                        }
                    }
                }
            }

            override fun onProgress(progress: Int, status: String?) {

            }
        })
    }

    private fun hideGiftAnim() {
        iv_anim.visibility = View.GONE
    }

    private fun appendLog(text:String){
        logView?.let {
            // Appends on a new line, so the view builds up a running log.
            it.text = "${it.text}\n$text"
        }
    }

    override fun onBackPressed() {
        // Returns to portrait first; if backFromWindowFull returns true, the fullscreen window
        // used the back press and the activity stays open.
        if (orientationUtils != null) {
            orientationUtils!!.backToProtVideo()
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Skipped before playback has prepared and while the activity is paused.
        if (playStarted && !paused){
            player.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the fullscreen window player if one exists, otherwise the inline player, then
        // leaves the chat room and unregisters from EventBus.
        getVideoPlayer()?.release()
        EMClient.getInstance().chatroomManager().leaveChatRoom(roomId)
        EventBus.getDefault().unregister(this)
        if (orientationUtils != null) {
            orientationUtils!!.releaseListener()
        }
    }

    override fun onPause() {
        // Pauses whichever player is active and marks the activity paused so configuration changes
        // are ignored until onResume.
        getVideoPlayer()?.onVideoPause()
        super.onPause()
        paused = true
    }

    override fun onResume() {
        getVideoPlayer()?.onVideoResume()
        super.onResume()
        paused = false
    }

    /**
     * Sets the same button states as showRoomInfo; a chat notice is sent only when index 0 holds
     * the chat fragment, and FollowChangedEvent is posted in both cases.
     */
    override fun updateRoomStatus(msg: String,followed:Boolean) {
        ToastUtils.show(msg)
        if (followed){
            this.followed =  true
            iv_follow.visibility = View.GONE
            tv_follow.text = "已关注"
            ll_follow.background = getDrawable(R.drawable.shape_followed_live)
            if (fragments.getOrNull(0) is LiveChatFragment){
                val chatFragment = fragments[0] as? LiveChatFragment
                chatFragment?.sendMessage("关注了直播间")
            }
        }else{
            this.followed =  false
            iv_follow.visibility = View.VISIBLE
            tv_follow.text = "关注"
            ll_follow.background = getDrawable(R.drawable.shape_follow_live)
            if (fragments.getOrNull(0) is LiveChatFragment){
                val chatFragment = fragments[0] as? LiveChatFragment
                chatFragment?.sendMessage("取消关注了直播间")
            }
        }
        EventBus.getDefault().post(FollowChangedEvent())
    }

    //////////////  事件接收  //////////////

    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true,priority = 1)
    fun onEventDamMu(event: TextValue){
        // Event text is shown as danmaku without a loading indicator.
        val danMuContent = event.text
        sendDanmaku(danMuContent,false);
    }

    /**
     * Every OpenReportEvent opens ReportActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true,priority = 1)
    fun onReport(event: OpenReportEvent){
        startActivity(Intent(this,ReportActivity::class.java))
    }

    /**
     * Passes the pair's first value, this room's id and the pair's second value to the presenter's
     * sendGift.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true,priority = 1)
    fun onEventGift(event: IntPair){
        presenter?.sendGift(event.first,roomId,event.second)
    }

    /**
     * Returns the fullscreen window player while one exists, otherwise the inline player, so
     * pause, resume and release act on the player that is showing.
     */
    private fun getVideoPlayer(): GSYVideoPlayer? {
        return if (player.fullWindowPlayer != null) player.fullWindowPlayer else player
    }
}
