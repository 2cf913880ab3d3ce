/*
 * Shows the payment-amount screen for one item whose price, name, type and id arrive as intent
 * extras. initView asks the presenter for payment methods, and the presenter hands them back
 * through showPayTypes, which fills the list and tracks the chosen row in selectedPayType. The pay
 * button sends that choice to presenter.pay, swaps the selection panel for the paying panel and
 * opens a tips dialog whose confirm asks the presenter to check user status. The success button
 * posts PayFinishedEvent and closes the screen.
 */
package com.welrozo.tv.player.app.ui.activity

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welrozo.tv.player.app.base.ToolbarActivity
import com.welrozo.tv.player.app.bean.PayTypeBean
import com.welrozo.tv.player.app.data.PayFinishedEvent
import com.welrozo.tv.player.app.ui.adapter.PayInfoAdapter
import com.welrozo.tv.player.app.ui.presenter.PayPresenter
import com.welrozo.tv.player.app.ui.view.PayTypeView
import com.welrozo.tv.player.app.utils.AppDialogs
import com.welrozo.tv.player.app.utils.IntentUtils
import com.mirkowu.basetoolbar.BaseToolbar
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.io.RecyclerViewHelper
import com.dorrivex.baselibrary.io.SpHelper
import com.dorrivex.baselibrary.io.ToastUtils
import kotlinx.android.synthetic.main.activity_pay.*
import org.greenrobot.eventbus.EventBus

class PayActivity : ToolbarActivity<PayPresenter>(), PayTypeView {

    /**
     * Null until the list has been laid out. It then holds the first row, and each row click
     * replaces it.
     */
    private var selectedPayType: PayTypeBean? = null

    /**
     * Both fall back to 0 when the extra is missing; a payType of 1 means "VIP_PAY" and any other
     * value means "GOLD_COINS_PAY".
     */
    private var payId = 0
    private var payType = 0

    override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null

    override fun getCtx(): Context = this

    override fun getBaseActivity(): BaseActivity<*> = this

    override fun getLayoutId(): Int = R.layout.activity_pay

    /**
     * The steps run in this order so that extras are read and the layout manager is set before
     * initViews triggers loadPayTypes, whose result needs an already configured RecyclerView.
     */
    override fun initView() {
        initStatusBar()
        readIntentExtras()
        initRecyclerView()
        initViews()
        initListener()
    }

    private fun readIntentExtras() {
        val payPrice = intent.getStringExtra("pay_price")
        val payName = intent.getStringExtra("pay_name")
        payType = intent.getIntExtra("pay_type", 0)
        payId = intent.getIntExtra("pay_id", 0)
        // A missing extra is null, and Kotlin string templates print it as the text "null".
        findViewById<TextView>(R.id.tv_pay_name).text = "选择<$payName>的支付金额"
        findViewById<TextView>(R.id.tv_price).text = "￥$payPrice"
    }

    private fun initRecyclerView() {
        recycler_pay_type.layoutManager = LinearLayoutManager(this)
        RecyclerViewHelper.addDivider(this, findViewById(R.id.recycler_pay_type), R.color.transparent, 6)
    }

    override fun showPayTypes(payTypes: List<PayTypeBean>?) {
        val adapter = PayInfoAdapter(R.layout.item_pay_info, payTypes, this)
        findViewById<RecyclerView>(R.id.recycler_pay_type).adapter = adapter
        adapter.bindToRecyclerView(findViewById(R.id.recycler_pay_type))

        // post waits until the rows exist, so getViewByPosition(0) can find the first marker and
        // preselect it.
        recycler_pay_type.post {
            val iv_image: View? = adapter.getViewByPosition(0, R.id.iv_select)
            iv_image?.isSelected = true

            selectedPayType = adapter.getItem(0)
        }

        // Rows that are not laid out give a null view and are skipped by ?., so only visible
        // markers are cleared before the clicked one is set.
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            payTypes?.forEachIndexed { index, payTypeBean ->
                val iv_image: View? = baseQuickAdapter.getViewByPosition(index, R.id.iv_select)
                iv_image?.isSelected = false
            }

            val select_image: View? = baseQuickAdapter.getViewByPosition(i, R.id.iv_select)
            select_image?.isSelected = true

            selectedPayType = baseQuickAdapter.getItem(i) as PayTypeBean?
        }
    }

    private fun initViews() {
        findViewById<TextView>(R.id.tv_title_middle).text = "支付金额"
        ll_paying.visibility = View.GONE
        ll_pay_select.visibility = View.VISIBLE

        presenter?.loadPayTypes()
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.iv_left_icon).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.tv_pay).setOnClickListener {
            // this here is the activity, because the click lambda does not rebind it; the alias is
            // reused inside the anonymous listener below.
            val activity = this

            val paymentInfo = if (activity.payType == 1) "VIP_PAY" else "GOLD_COINS_PAY"
            // With no selection the presenter receives type id 0.
            val normalPayTypeId = activity.selectedPayType?.id ?: 0
            presenter?.pay(normalPayTypeId, payId, paymentInfo)

            // The panels switch as soon as pay is requested, without waiting for the presenter's
            // result.
            ll_pay_select.visibility = View.GONE
            ll_paying.visibility = View.VISIBLE

            AppDialogs.showPayTipsDialog(activity, object : AppDialogs.SingleClickListener {
                override fun onClick() {
                    activity.presenter?.checkUserStatus()
                }

            })
        }

        findViewById<TextView>(R.id.tv_pay_success).setOnClickListener {
            val activity = this

            // Lets any EventBus subscriber react to the finished payment before this screen
            // closes.
            EventBus.getDefault().post(PayFinishedEvent())

            ToastUtils.show("支付完成后，请刷新个人中心")

            activity.finish()
        }

        findViewById<TextView>(R.id.tv_contact_custom).setOnClickListener {
            val activity = this
            AppDialogs.showContactDialog(activity, object : AppDialogs.SingleClickListener {
                override fun onClick() {
                    val customerType = SpHelper.get("customerType", "")
                    // A stored customerType of "2" opens customerLink with a view intent; any
                    // other value copies contractAccount to the clipboard and shows the float
                    // dialog.
                    if (customerType == "2") {
                        val customerLink = SpHelper.get("customerLink", "")
                        activity.startActivity(IntentUtils.buildViewIntent(customerLink))
                    } else {
                        val accountId = SpHelper.get("contractAccount", "")
                        IntentUtils.copyToClipboard(accountId)
                        AppDialogs.showFloatDialog(activity, ContactClickListener(activity))
                    }

                }

            })
        }
    }

}
