/*
 * Builds an invite-to-earn screen. initView sets the status bar, title and back icon, then two
 * entries that launch the share or withdraw screen and finish this one, so Back from them does not
 * return here. Last, it takes the agent ad from the ad list cached under "ad_list" and, when that
 * ad has a picture path, loads it with Glide into iv_agent.
 */
package com.welrozo.tv.player.app.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.welrozo.tv.player.app.base.RefreshActivity
import com.welrozo.tv.player.app.bean.AdBean
import com.mirkowu.basetoolbar.BaseToolbar
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.io.SpHelper
import kotlinx.android.synthetic.main.activity_agent.*

class AgentActivity : RefreshActivity<BasePresenter?>(), BaseView {
    override fun getBaseActivity(): BaseActivity<*> {
        return this
    }

    override fun getCtx(): Context {
        return this
    }

    override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun getLayoutId(): Int = R.layout.activity_agent

    override fun loadData() {}
    override fun initView() {
        initStatusBar()
        tv_title_middle.text = "邀请赚钱"
        tv_title_middle.setTextColor(resources.getColor(R.color.black))
        iv_left_icon.setOnClickListener {
            finish()
        }
        ll_share.setOnClickListener {
            startActivity(Intent(this, ShareActivity::class.java))
            finish()
        }
        tv_my_withdraw.setOnClickListener {
            startActivity(Intent(this, WithdrawActivity::class.java))
            finish()
        }
        // The cached object is cast to a nullable list, so a missing entry passes null to
        // AdBean.getAgentAd, whose result may itself be null.
        val agentAd = AdBean.getAgentAd(SpHelper.getObject("ad_list") as ArrayList<AdBean>?)
        val url = agentAd?.picFullPath
        // isEmpty covers both a null ad and an empty path, so Glide only starts when there is a
        // URL; the bitmap arrives later through the target.
        if (!TextUtils.isEmpty(url)) Glide.with(activity)
                .asBitmap()
                .load(url)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // Glide calls this on the main thread once decoding finishes, so the view
                        // can be set directly.
                        iv_agent.setImageBitmap(resource)
                    }
                })
    }
}
