/*
 * Hosts a live room's chat. It embeds a LiveChatRoomFragment built from its own arguments, shows
 * the room notice and an optional system notice, and toggles the gift and login prompts. A sticky
 * UserRefreshEvent reruns the login-state check and updates the chat's menu. The join listener
 * installed on the chat turns each "live_" member message into a presenter request for that user.
 * Gifts returned by the presenter are saved to SpHelper under "gift_bean".
 */
package com.welrozo.tv.player.app.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.welrozo.tv.player.app.base.BaseListFragment
import com.welrozo.tv.player.app.bean.GiftBean
import com.welrozo.tv.player.app.bean.LiveUserBean
import com.welrozo.tv.player.app.data.UserRefreshEvent
import com.welrozo.tv.player.app.ui.activity.LiveActivity
import com.welrozo.tv.player.app.ui.activity.ReportActivity
import com.welrozo.tv.player.app.ui.presenter.GiftPresenter
import com.welrozo.tv.player.app.ui.view.GiftView
import com.welrozo.tv.player.app.utils.AppDialogs
import com.welrozo.tv.player.app.utils.ChannelConfig
import com.qiuju.app.R
import com.dorrivex.baselibrary.io.SpHelper
import kotlinx.android.synthetic.main.fragment_live_conversation.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveChatFragment : BaseListFragment<GiftPresenter>(), GiftView {
    /**
     * Null until addChatFragment runs; every later use goes through a safe call.
     */
    private var chatFragment: LiveChatRoomFragment? = null
    private var userName = ""

    companion object FACTORY {
        fun newInstance(conversationId: String, notice: String,notice2: String,roomNum:String,userHxId:String,userName:String): LiveChatFragment {
            val fragment = LiveChatFragment()
            val bundle = Bundle()
            bundle.putString("user_hx_id", userHxId)
            bundle.putString("room_num", roomNum)
            bundle.putString("conversationId", conversationId)
            bundle.putInt("chatType", 3)
            bundle.putBoolean("isRoaming", true)
            bundle.putString("live_notice", notice)
            bundle.putString("live_notice2", notice2)
            bundle.putString("live_room_user_name", userName)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_conversation
    }

    /**
     * Builds a fresh bundle instead of reusing the arguments, so the child gets only the chat keys
     * plus the resolved userName. loadInitData must therefore set userName before calling this.
     */
    private fun addChatFragment() {
        val bundle = Bundle()
        bundle.putString("user_hx_id", arguments?.getString("user_hx_id"))
        bundle.putString("room_num", arguments?.getString("room_num"))
        bundle.putString("conversationId", arguments?.getString("conversationId"))
        bundle.putInt("chatType", 3)
        bundle.putBoolean("isRoaming", true)
        bundle.putString("live_room_user_name", userName)
        chatFragment = LiveChatRoomFragment()
        chatFragment!!.arguments = bundle
        val ft = childFragmentManager.beginTransaction()
        ft.replace(R.id.fl_fragment, chatFragment!!, "chat")
        ft.commit()
    }

    override fun showGifts(gifts: ArrayList<GiftBean>) {
        SpHelper.put("gift_bean",gifts)
    }

    override fun showLiveUsers(data: ArrayList<LiveUserBean>) {
    }

    override fun loadInitData() {
        // Falls back to the same fixed name when the argument is missing and when the arguments
        // are null.
        userName = arguments?.getString("live_room_user_name", "游客50234") ?: "游客50234"
        // Registering can deliver a pending sticky UserRefreshEvent at once. At that moment
        // chatFragment is still null, so the join listener is set by the later refreshLoginState
        // call instead.
        EventBus.getDefault().register(this)
        addChatFragment()
        tv_notice.text = getString(R.string.string_live_notice, arguments?.getString("live_notice"))

        // The second notice shows only when SHOW_LIVE_CONFIG is true and notice2 is non-empty;
        // every other case hides it.
        val showLiveConfig = SpHelper.get("SHOW_LIVE_CONFIG",false)
        if (!showLiveConfig){
            ll_notice2.visibility = View.GONE
        }else{
            if (arguments?.getString("live_notice2").isNullOrEmpty()){
                ll_notice2.visibility = View.GONE
            }else{
                ll_notice2.visibility = View.VISIBLE
                tv_notice2.text = "系统公告:${arguments?.getString("live_notice2") ?: ""}"
            }
        }

        refreshLoginState()

        tv_report.setOnClickListener {
            startActivity(Intent(requireContext(), ReportActivity::class.java))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventRefresh(event: UserRefreshEvent) {
        refreshLoginState()
        chatFragment?.updateMenuVisibility()
    }

    private fun refreshLoginState() {
        // Hides the login prompt first, so a refresh after logging in clears it. It is shown again
        // below only when user_login is false.
        ll_need_login.visibility = View.GONE
        if (ChannelConfig.isYingyongbaoChannel()){
            iv_gift.visibility = View.GONE
        }else{
            iv_gift.visibility = View.VISIBLE
        }


        if (SpHelper.get("user_login", false) == false) {
            ll_need_login.visibility = View.VISIBLE
            ll_need_login.setOnClickListener {
                AppDialogs.showLoginDialog(activity as AppCompatActivity)
            }
        }

        // Example: "live_1234" passes the check, subSequence(5, length) drops the five prefix
        // characters, and "1234" is requested as a one-element id list.
        chatFragment?.setJoinListener { message ->
            // Joined members are reported as "live_" followed by the user id
            if (message.startsWith("live_")) {
                Log.e("joinMember", "id==$message")
                val userId = message.subSequence(5, message.length).toString()
                Log.e("joinMember", "id==$userId")
                val ids = arrayListOf(userId)
                presenter?.loadLiveUsers(ids)
            }
        }
    }

    /**
     * Requires the host to be a LiveActivity; any other host fails the cast.
     */
    fun showLiveMessage(text: String, needSend: Boolean) {
        (activity as LiveActivity).sendDanmaku(text, needSend)
    }

    fun sendMessage(message: String) {
        chatFragment?.sendTextMessage(message)
    }

    override fun loadData() {
        presenter?.loadGifts()
    }
}
