/*
 * Shows the withdrawal history. initView sets the title and back button, then prepares a vertical
 * RecyclerView with dividers and a WithDrawListAdapter. Once the adapter is attached, it asks
 * WithdrawRecordPresenter for the records. They come back through showWithdrawList, which passes
 * them to setCurrentPageData. Unlike the purchase list, load-more is not enabled and loadData does
 * nothing, so the only fetch is the one in initView.
 */
package com.welrozo.tv.player.app.ui.activity

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.qiuju.app.R
import com.welrozo.tv.player.app.base.RefreshActivity
import com.welrozo.tv.player.app.bean.WithdrawListBean
import com.welrozo.tv.player.app.ui.adapter.WithDrawListAdapter
import com.welrozo.tv.player.app.ui.presenter.WithdrawRecordPresenter
import com.welrozo.tv.player.app.ui.view.WithdrawListView
import com.mirkowu.basetoolbar.BaseToolbar
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.io.RecyclerViewHelper

class WithdrawRecordActivity : RefreshActivity<WithdrawRecordPresenter>(), WithdrawListView {

  private var adapter: WithDrawListAdapter? = null

  override fun initView() {
    this.initStatusBar()
    this.findViewById<TextView>(R.id.tv_title_middle).setText("提现记录")
    this.findViewById<ImageView>(R.id.iv_left_icon).setOnClickListener { view ->
      this.finish()
    }

    // Runs before the recyclerView calls below, which are skipped while recyclerView is null.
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
    this.adapter = WithDrawListAdapter(R.layout.item_withdraw)
    this.recyclerView?.setAdapter(this.adapter)
    // Called after the adapter is set, so showWithdrawList finds a non-null adapter when the
    // records arrive.
    this.presenter?.fetchWithdrawRecords()
  }

  override fun showWithdrawList(beans: List<WithdrawListBean>?) {
    // If the adapter is null the records are dropped; otherwise 4 is passed through as the last
    // argument.
    this.adapter?.let { adapter ->
      this.setCurrentPageData(adapter, beans, 4)
    }
  }

  override fun getLayoutId(): Int = R.layout.activity_withdraw_list

  override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
    return null
  }

  override fun getBaseActivity(): BaseActivity<*> {
    return this
  }

  override fun getCtx(): Context {
    return this
  }

  /**
   * Empty: the records are fetched only from initView.
   */
  override fun loadData() {
  }
}
