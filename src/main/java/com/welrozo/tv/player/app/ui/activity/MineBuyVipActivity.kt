/*
 * Runs the VIP purchase screen. initView asks VipPresenter for plans and payment methods, fills
 * the header from the stored user, and sets up the ad list and click handlers. When the presenter
 * delivers plans, showVipTypes builds a two-column grid. Tapping a plan stores it in selectedVip,
 * marks it as the only selected one, refreshes the tips text and then starts buying. Buying
 * follows the stored rechargeType: "2" opens a customer-service dialog, and any other value opens
 * PayActivity for the chosen plan.
 */
package com.welrozo.tv.player.app.ui.activity

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qiuju.app.R
import com.welrozo.tv.player.app.base.RefreshActivity
import com.welrozo.tv.player.app.bean.AdBean
import com.welrozo.tv.player.app.bean.PayVipTypeBean
import com.welrozo.tv.player.app.bean.UserBean
import com.welrozo.tv.player.app.ui.adapter.MineVipBuyImageAdapter
import com.welrozo.tv.player.app.ui.adapter.PayAdAdapter
import com.welrozo.tv.player.app.ui.presenter.VipPresenter
import com.welrozo.tv.player.app.ui.view.VipPayView
import com.welrozo.tv.player.app.utils.AppDialogs
import com.welrozo.tv.player.app.utils.IntentUtils
import com.welrozo.tv.player.app.widget.customIm.CustomCircleImageView
import com.mirkowu.basetoolbar.BaseToolbar
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.io.RecyclerViewHelper
import com.dorrivex.baselibrary.io.SpHelper

class MineBuyVipActivity : RefreshActivity<VipPresenter>(), VipPayView {

    /**
     * Set only by the plan-list click handler. It is read by startPayActivity and updateTipsText,
     * so both see the plan tapped last.
     */
    private var selectedVip: PayVipTypeBean? = null

    override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null

    override fun getLayoutId(): Int = R.layout.activity_mine_buy_vip

    /**
     * The left button opens the stored yburl link. The right button repeats the contact logic of
     * tv_contact_custom: customerType "2" opens customerLink, and any other value copies
     * contractAccount and shows the float dialog handled by ContactClickListener.
     */
    private fun showCustomerServiceDialog() {
        AppDialogs.showPayWebDialog(
            this,
            object : AppDialogs.DialogButtonListener {
                override fun onLeftClick(view: View?) {
                    val url = SpHelper.get("yburl", "")
                    val intent = IntentUtils.buildViewIntent(url)
                    startActivity(intent)
                }

                override fun onRightClick(view: View?) {
                    val customerType = SpHelper.get("customerType", "")
                    if (customerType == "2") {
                        val url = SpHelper.get("customerLink", "")
                        val intent = IntentUtils.buildViewIntent(url)
                        startActivity(intent)
                    } else {
                        val account = SpHelper.get("contractAccount", "")
                        IntentUtils.copyToClipboard(account)
                        AppDialogs.showFloatDialog(
                            this@MineBuyVipActivity,
                            ContactClickListener(this@MineBuyVipActivity)
                        )
                    }
                }
            }
        )
    }

    /**
     * Reached both from a plan tap and from the buy button. rechargeType "2" sends the user to
     * customer service, and any other stored value goes straight to PayActivity.
     */
    private fun onBuyClick() {
        val type = SpHelper.get("rechargeType", "1") as String
        if (type == "2") {
            showCustomerServiceDialog()
        } else {
            startPayActivity()
        }
    }

    /**
     * pay_price is passed as a string built with toString, and pay_type is always 1 from this
     * screen.
     */
    private fun startPayActivity() {
        val intent = Intent(this, PayActivity::class.java)
        intent.putExtra("pay_name", selectedVip?.vipName)
        intent.putExtra("pay_price", selectedVip?.payMoney.toString())
        intent.putExtra("pay_id", selectedVip?.id)
        intent.putExtra("pay_type", 1)
        startActivity(intent)
    }

    /**
     * Builds one TextView per notice for the ViewFlipper. A null list yields an empty result.
     */
    private fun createNoticeViews(notices: ArrayList<String>?): ArrayList<View> {
        val list = ArrayList<View>()
        val color = ForegroundColorSpan(resources.getColor(R.color.red))
        notices?.forEach {
            val view = View.inflate(this, R.layout.item_text_view, null) as TextView
            // Without a full-width colon arr[0] is the whole text, so nothing is highlighted. With
            // "A：bc" (length 4), arr[0] has length 1 and the red span covers indices 2 to 4. With
            // "ab：" (length 3) the check 3 < 3 fails, so nothing is highlighted.
            val arr = it.split("：")
            val style = SpannableStringBuilder(it)
            // highlight everything after the first full-width colon
            if (arr[0].length + 1 < style.length) style.setSpan(color, arr[0].length + 1, style.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            view.text = style
            list.add(view)
        }
        return list
    }

    /**
     * Nothing is loaded here; the presenter requests are made in initView.
     */
    override fun loadData() = Unit

    /**
     * Puts the plans into a two-column GridLayoutManager on buy_recycler_view, using
     * item_buy_vip_new_new as the item layout.
     */
    private fun setupVipList(list: ArrayList<PayVipTypeBean>?): MineVipBuyImageAdapter {
        val buyRv = findViewById<RecyclerView>(R.id.buy_recycler_view)
        val layoutManager = GridLayoutManager(this, 2)
        RecyclerViewHelper.initLayoutManager(buyRv, layoutManager)
        buyRv.layoutManager = layoutManager
        val adapter = MineVipBuyImageAdapter(R.layout.item_buy_vip_new_new, list, this)
        findViewById<RecyclerView>(R.id.buy_recycler_view).adapter = adapter
        return adapter
    }

    private fun initViews() {
        findViewById<TextView>(R.id.tv_title_middle).text = "购买VIP"
        // Takes the list stored under ad_list, passes it through AdBean.getPayAd and shows the
        // result in a vertical list spaced by transparent dividers.
        val adBeans = AdBean.getPayAd(SpHelper.getObject("ad_list") as ArrayList<AdBean>?)
        val adapter = PayAdAdapter(R.layout.pay_ad, adBeans, this)
        val layoutManager = LinearLayoutManager(activity)
        val adRv = findViewById<RecyclerView>(R.id.recycler_ad)
        RecyclerViewHelper.addDivider(this, adRv, R.color.transparent, 6)
        RecyclerViewHelper.initLayoutManager(adRv, layoutManager)
        adRv.layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.recycler_ad).adapter = adapter
        adapter.setOnItemClickListener { clickedAdapter, _, pos ->
            val ad = clickedAdapter?.getItem(pos) as AdBean
            val adUrl = ad.adUrl
            // Ads without an adUrl ignore the click.
            if (adUrl != null) {
                startActivity(IntentUtils.buildViewIntent(adUrl))
            }
        }
    }

    private fun showNotices(notices: ArrayList<String>?) {
        // Clears the old views first, so a repeated call replaces the notices instead of adding to
        // them.
        findViewById<ViewFlipper>(R.id.view_flipper).removeAllViews()
        createNoticeViews(notices).forEach {
            findViewById<ViewFlipper>(R.id.view_flipper).addView(it)
        }
        findViewById<ViewFlipper>(R.id.view_flipper).startFlipping()
        // The interval is in milliseconds, so each notice stays for four seconds and then slides
        // up.
        findViewById<ViewFlipper>(R.id.view_flipper).setFlipInterval(4000)
        findViewById<ViewFlipper>(R.id.view_flipper).setInAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.push_up_in
            )
        )
        findViewById<ViewFlipper>(R.id.view_flipper).setOutAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.push_up_out
            )
        )
    }

    /**
     * Both presenter calls are skipped if presenter is null. Plans reach this screen through
     * showVipTypes and notes through showVipNotes.
     */
    override fun initView() {
        presenter?.loadVipTypes()
        presenter?.loadPayMethods()
        initViews()
        bindUserInfo()
        bindClickListeners()
    }

    override fun showVipTypes(vipTypes: ArrayList<PayVipTypeBean>) {
        if (vipTypes == null) return
        val adapter = setupVipList(vipTypes)
        bindVipAdapter(adapter, vipTypes)
        // Each tap flags only the tapped plan as selected. It then notifies the whole range with
        // the "refresh" payload so every item redraws its selection state.
        adapter.setOnItemClickListener { _, _, pos ->
            selectedVip = vipTypes[pos]
            vipTypes.forEach { it.isSelected = false }
            vipTypes[pos].isSelected = true
            adapter.notifyItemRangeChanged(0, vipTypes.size, "refresh")
            updateTipsText()
            // A plan whose timetype is 999 opens the yburl link instead of going through
            // onBuyClick.
            if (selectedVip?.timetype == 999) {
                val url = SpHelper.get("yburl", "")
                startActivity(IntentUtils.buildViewIntent(url))
            } else {
                onBuyClick()
            }
        }
    }

    private fun bindVipAdapter(adapter: MineVipBuyImageAdapter, vipTypes: ArrayList<PayVipTypeBean>?) {
        val buyRv = findViewById<RecyclerView>(R.id.buy_recycler_view)
        adapter.bindToRecyclerView(buyRv)
        // Queued with post, so the tips text is filled after the current UI work finishes.
        findViewById<RecyclerView>(R.id.buy_recycler_view).post {
            updateTipsText()
        }
    }

    private fun bindClickListeners() {
        findViewById<ImageView>(R.id.iv_left_icon).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_buy_button).setOnClickListener { onBuyClick() }
        // customerType "2" opens customerLink in a browser intent. Any other value copies
        // contractAccount and shows the float dialog.
        findViewById<TextView>(R.id.tv_contact_custom).setOnClickListener {
            val customerType = SpHelper.get("customerType", "")
            if (customerType == "2") {
                val url = SpHelper.get("customerLink", "")
                startActivity(IntentUtils.buildViewIntent(url))
            } else {
                val account = SpHelper.get("contractAccount", "")
                IntentUtils.copyToClipboard(account)
                AppDialogs.showFloatDialog(
                    this,
                    ContactClickListener(this)
                )
            }
        }
    }

    private fun updateTipsText() {
        // A limit of -1 is shown as "无限" (unlimited), and other values appear as their number; for
        // example, 3 becomes "3". The two texts fill string_buy_vip_text in the order watch, then
        // download.
        var daySee = selectedVip?.dayWatchTime.toString()
        if (selectedVip?.dayWatchTime == -1) daySee = "无限"
        var dayflow = selectedVip?.dayDownloadTime.toString()
        if (selectedVip?.dayDownloadTime == -1) dayflow = "无限"
        findViewById<TextView>(R.id.tv_buy_tips).text = String.format(
            getString(R.string.string_buy_vip_text),
            daySee,
            dayflow
        )
    }

    override fun showVipNotes(notes: ArrayList<String>) {
        showNotices(notes)
    }

    private fun bindUserInfo() {
        // Nothing changes if no user_bean is stored. isVip equal to 1 shows the VIP head
        // background, end time and VIP icon. Any other value clears the background, adds a blue
        // frame and hides the end time.
        val userBean = SpHelper.getObject("user_bean") as UserBean?
        if (userBean != null) {
            findViewById<TextView>(R.id.tv_user_nick_name).text = userBean.userName
            if (userBean.isVip == 1) {
                findViewById<CustomCircleImageView>(R.id.iv_user_head).background =
                    resources.getDrawable(R.mipmap.bg_icon_vip_head)
                findViewById<TextView>(R.id.tv_vip_time).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_vip_time).text = String.format(getString(R.string.string_user_vip_time), userBean.endVipTime)
                findViewById<ImageView>(R.id.iv_is_vip).setImageResource(R.mipmap.icon_user_is_vip)
            } else {
                findViewById<CustomCircleImageView>(R.id.iv_user_head).background = null
                findViewById<CustomCircleImageView>(R.id.iv_user_head).setFrameColor(resources.getColor(R.color.text_blue))
                findViewById<TextView>(R.id.tv_vip_time).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_is_vip).setImageResource(R.mipmap.icon_user_is_vip_normal)
            }
        }
    }

    /**
     * The activity itself is the context handed back to the presenter side.
     */
    override fun getCtx(): Context {
        return this
    }

    override fun getBaseActivity(): BaseActivity<*> {
        return this
    }
}
