/*
 * Shows a grid of coin packages loaded by CoinListPresenter, lets the user pick one and passes the
 * pick to PayActivity. initView starts the load, then builds the toolbar, a three-column
 * RecyclerView backed by MineWalletAdapter, and the confirm button. The presenter delivers the
 * list back through showCoins. A tap on an item stores selectedPosition and selectedCoin, shows
 * its payAmount in tv_money and moves the isSelected flag to that item alone. Confirm is refused
 * while selectedPosition is still -1; otherwise the coin's amount and id go to PayActivity as
 * intent extras.
 */
package com.welrozo.tv.player.app.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.qiuju.app.R
import com.welrozo.tv.player.app.base.RefreshActivity
import com.welrozo.tv.player.app.bean.CoinBean
import com.welrozo.tv.player.app.ui.adapter.MineWalletAdapter
import com.welrozo.tv.player.app.ui.presenter.CoinListPresenter
import com.welrozo.tv.player.app.ui.view.CoinView
import com.mirkowu.basetoolbar.BaseToolbar
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.io.RecyclerViewHelper
import com.dorrivex.baselibrary.io.ToastUtils

class MineWalletActivity : RefreshActivity<CoinListPresenter>(), CoinView {

    /**
     * Created in initViews and null before that, so showCoins has no effect until initViews has
     * run.
     */
    private var adapter: MineWalletAdapter? = null
    /**
     * -1 means nothing has been picked yet; onConfirmClick checks this sentinel rather than
     * selectedCoin.
     */
    private var selectedPosition = -1
    private var selectedCoin: CoinBean? = null

    private fun initToolbar() {
        findViewById<TextView>(R.id.tv_title_middle).text = "金币选择"
        findViewById<TextView>(R.id.tv_title_right).apply {
            visibility = View.VISIBLE
            text = "购买明细"
            setTextColor(resources.getColor(R.color.bg_red_2))
            setOnClickListener { openBillDetail(it) }
        }
        findViewById<ImageView>(R.id.iv_left_icon).setOnClickListener { onBackClick(it) }
    }

    
    private fun openBillDetail(view: View) {
        startActivity(WalletDetailActivity::class.java)
    }

    
    private fun initViews() {
        findViewById<TextView>(R.id.tv_money).text = "0.00"
        // Three columns, so 7 coins are laid out in rows of 3, 3 and 1.
        findViewById<RecyclerView>(R.id.recycler_wallet).layoutManager = GridLayoutManager(this, 3)
        RecyclerViewHelper.addDivider(this, findViewById<RecyclerView>(R.id.recycler_wallet), R.color.transparent, 6)

        adapter = MineWalletAdapter(R.layout.item_buy_wallet)
        findViewById<RecyclerView>(R.id.recycler_wallet).adapter = adapter
        adapter?.setOnItemClickListener { adapter, view, position ->
            onCoinItemClick(adapter, view, position)
        }
    }

    
    private fun onBackClick(view: View) {
        finish()
    }

    
    private fun onCoinItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        selectedPosition = position
        // The cast assumes the adapter holds only CoinBean items, which is what showCoins supplies
        // through setNewData.
        selectedCoin = adapter.getItem(position) as CoinBean
        findViewById<TextView>(R.id.tv_money).text = selectedCoin?.payAmount

        // Every item is cleared first, so exactly one item has isSelected true after each tap,
        // however many taps came before.
        adapter.data.forEach {
            (it as CoinBean).isSelected = false
        }
        (adapter.getItem(position) as CoinBean).isSelected = true
        // The whole range is refreshed because the old selection's position was overwritten above.
        // The "refresh" payload reaches the adapter's bind so it can do a partial update.
        adapter.notifyItemRangeChanged(0, adapter.data.size, "refresh")
    }

    
    private fun bindConfirmButton() {
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener { onConfirmClick(it) }
    }

    
    private fun onConfirmClick(view: View) {
        // The -1 check is enough because a tap sets selectedPosition and selectedCoin together.
        if (selectedPosition == -1) {
            ToastUtils.show("请选择一个金币付款")
            return
        }
        goToPay()
    }

    
    private fun goToPay() {
        val intent = Intent(this@MineWalletActivity, PayActivity::class.java)
        intent.putExtra("pay_name", "金币")
        // Both values come from selectedCoin, so once the guard has passed they belong to the
        // tapped item.
        intent.putExtra("pay_price", selectedCoin?.payAmount)
        intent.putExtra("pay_id", selectedCoin?.id)
        intent.putExtra("pay_type", 2)
        startActivity(intent)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_wallet
    }

    /**
     * Empty, because the coin load is started from initView instead.
     */
    override fun loadData() {
    }

    override fun initView() {
        initRefreshLayout()
        // This load starts before initViews creates the adapter, and showCoins fills the list only
        // if the adapter exists when the results arrive.
        presenter?.loadCoins()
        initToolbar()
        initViews()
        bindConfirmButton()
    }

    override fun showCoins(list: List<CoinBean>?) {
        adapter?.setNewData(list)
    }

    override fun getCtx(): Context {
        return this
    }

    override fun getBaseActivity(): BaseActivity<*> {
        return this
    }

    override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }
}
