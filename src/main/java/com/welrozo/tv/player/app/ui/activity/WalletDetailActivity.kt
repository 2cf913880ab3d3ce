/*
 * Shows the purchase-detail list. initView sets the title and back button, then builds a vertical
 * RecyclerView with dividers and a WalletListAdapter that has load-more enabled. loadData asks
 * WalletDetailPresenter for the page number held in currentPage. The answer comes back through
 * showWalletDetails, which passes the rows to RefreshActivity's setCurrentPageData.
 */
package com.welrozo.tv.player.app.ui.activity

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.qiuju.app.R
import com.welrozo.tv.player.app.base.RefreshActivity
import com.welrozo.tv.player.app.bean.WalletDetailBean
import com.welrozo.tv.player.app.ui.adapter.WalletListAdapter
import com.welrozo.tv.player.app.ui.presenter.WalletDetailPresenter
import com.welrozo.tv.player.app.ui.view.WalletDetailView
import com.mirkowu.basetoolbar.BaseToolbar
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.io.RecyclerViewHelper

class WalletDetailActivity : RefreshActivity<WalletDetailPresenter>(), WalletDetailView {

  /**
   * Filled in by initView; showWalletDetails reads it, so rows that arrive before initView runs
   * are dropped.
   */
  private var adapter: WalletListAdapter? = null

  override fun initView() {
    this.initStatusBar()
    this.findViewById<TextView>(R.id.tv_title_middle).setText("购买明细")
    this.findViewById<ImageView>(R.id.iv_left_icon).setOnClickListener { view ->
      this.finish()
    }
    // Runs before the recyclerView calls below, which use safe calls and are skipped while
    // recyclerView is null.
    this.initRecyclerView()
    this.recyclerView?.setLayoutManager(LinearLayoutManager(this))
    this.recyclerView?.let { rv ->
      RecyclerViewHelper.addDivider(
        this,
        rv,
        R.color.view_withdraw,
        1
      )
    }
    // Built after the layout manager and divider are set, then attached as the list's adapter.
    this.adapter = WalletListAdapter(R.layout.item_wallet)
    this.adapter?.setEnableLoadMore(true)
    this.recyclerView?.setAdapter(this.adapter)
  }

  override fun loadData() {
    // Sends currentPage as it stands, so the presenter loads whichever page RefreshActivity
    // currently points at.
    this.presenter?.loadWalletDetails(this.currentPage)
  }

  override fun showWalletDetails(beans: List<WalletDetailBean.DataListBean>?) {
    // The final 5 is passed through unchanged to setCurrentPageData.
    this.adapter?.let { adapter ->
      this.setCurrentPageData(adapter, beans, 5)
    }
  }

  override fun getLayoutId(): Int = R.layout.activity_wallet_detail_list

  override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
    return null
  }

  override fun getBaseActivity(): BaseActivity<*> {
    return this
  }

  override fun getCtx(): Context {
    return this
  }
}
