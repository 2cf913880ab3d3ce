/*
 * Shows the stored user's name and VIP state and wires the back icon to close the screen. There is
 * no presenter work and no data loading. initView sets the title, fills the header from user_bean
 * and then binds the back button.
 */
package com.welrozo.tv.player.app.ui.activity

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.qiuju.app.R
import com.welrozo.tv.player.app.base.RefreshActivity
import com.welrozo.tv.player.app.bean.UserBean
import com.welrozo.tv.player.app.widget.customIm.CustomCircleImageView
import com.mirkowu.basetoolbar.BaseToolbar
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.io.SpHelper

/**
 * Uses the plain BasePresenter and BaseView, since this screen only displays stored data.
 */
class MineVipActivity : RefreshActivity<BasePresenter>(), BaseView {

    override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null

    override fun getLayoutId(): Int = R.layout.activity_mine_vip

    /**
     * Left empty because everything shown is read from SpHelper in initView.
     */
    override fun loadData() {
    }

    override fun getCtx(): Context {
        return this
    }

    override fun getBaseActivity(): BaseActivity<*> {
        return this
    }


    private fun bindBackButton() {
        findViewById<ImageView>(R.id.iv_left_icon).setOnClickListener { onBackClick(it) }
    }

    /**
     * The clicked view is not used; any click on the back icon finishes the activity.
     */
    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Matches the header logic in MineBuyVipActivity.bindUserInfo, so a change to how VIP state is
     * shown should be made in both. Without a stored user the header views keep their layout
     * defaults.
     */
    private fun bindUserInfo() {
        val userBean = SpHelper.getObject("user_bean") as UserBean?
        if (userBean != null) {
            findViewById<TextView>(R.id.tv_user_nick_name).text = userBean.userName
            // Only isVip equal to 1 counts as VIP. Any other value takes the non-VIP branch, which
            // hides the end time.
            if (userBean.isVip == 1) {
                findViewById<CustomCircleImageView>(R.id.iv_user_head).background =
                    resources.getDrawable(R.mipmap.bg_icon_vip_head)
                findViewById<TextView>(R.id.tv_vip_time).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_vip_time).text =
                    String.format(getString(R.string.string_user_vip_time), userBean.endVipTime)
                findViewById<ImageView>(R.id.iv_is_vip).setImageResource(R.mipmap.icon_user_is_vip)
            } else {
                findViewById<CustomCircleImageView>(R.id.iv_user_head).background = null
                findViewById<CustomCircleImageView>(R.id.iv_user_head)
                    .setFrameColor(resources.getColor(R.color.text_blue))
                findViewById<TextView>(R.id.tv_vip_time).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_is_vip).setImageResource(R.mipmap.icon_user_is_vip_normal)
            }
        }
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_title_middle).text = "我的VIP会员"
        bindUserInfo()
        bindBackButton()
    }
}
