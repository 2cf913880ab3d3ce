/*
 * Runs the agent distribution screen. It shows the balance, the total and three levels of
 * promotion counts, and links to the withdrawal form and the withdrawal records. initView wires
 * the buttons and calls fetchWithdrawInfo, and WithdrawCheckPresenter answers through
 * showWithdraw. The form is opened for a result with request code 1. onActivityResult fetches
 * again only when that request returns RESULT_OK, which WithdrawInfoActivity sets in
 * onWithdrawSubmitted.
 */
package com.welrozo.tv.player.app.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.qiuju.app.R
import com.welrozo.tv.player.app.base.RefreshActivity
import com.welrozo.tv.player.app.bean.UserBean
import com.welrozo.tv.player.app.bean.WithdrawBean
import com.welrozo.tv.player.app.ui.presenter.WithdrawCheckPresenter
import com.welrozo.tv.player.app.ui.view.WithdrawView
import com.mirkowu.basetoolbar.BaseToolbar
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.io.SpHelper
import com.dorrivex.baselibrary.io.ToastUtils

class WithdrawActivity : RefreshActivity<WithdrawCheckPresenter>(), WithdrawView {

  override fun initView() {
    this.initStatusBar()
    this.findViewById<TextView>(R.id.tv_title_middle).setText("代理分销")
    this.findViewById<ImageView>(R.id.iv_left_icon).setOnClickListener { view ->
      this.finish()
    }

    // Read once here, so the click handler keeps this object. If no user is stored, tapping
    // withdraw does nothing, and a phone bound later is not seen until the view is built again.
    val user = SpHelper.getObject("user_bean") as UserBean?

    this.findViewById<TextView>(R.id.tv_withdraw).setOnClickListener {
      if (user != null) {
        // A stored user with an empty phone gets a toast asking them to bind a phone number first,
        // and no form is opened.
        if (TextUtils.isEmpty(user.phone)) {
          ToastUtils.show("请先绑定手机号码，再申请提现")
        } else {
          // Request code 1: refresh the balance when the withdrawal succeeds
          this.startActivityForResult(Intent(this, WithdrawInfoActivity::class.java), 1)
        }
      }
    }
    this.findViewById<ImageView>(R.id.iv_draw_list).setOnClickListener {
      this.startActivity(WithdrawRecordActivity::class.java)
    }

    // The first fetch happens here because loadData is left empty.
    this.presenter?.fetchWithdrawInfo()
  }

  override fun showWithdraw(bean: WithdrawBean?) {
    // A null bean leaves all five text views as they were.
    bean?.let {
        // Both amount and total go through the same money format resource, and the three level
        // counts go through the number format resource.
        this.findViewById<TextView>(R.id.tv_my_balance)
      .setText(String.format(this.getString(R.string.string_money_label), it.amount))
      this.findViewById<TextView>(R.id.tv_all)
      .setText(String.format(this.getString(R.string.string_money_label), it.total))
      this.findViewById<TextView>(R.id.tv_first_promote)
      .setText(String.format(this.getString(R.string.string_number_label), it.lv1))
      this.findViewById<TextView>(R.id.tv_second_promote)
      .setText(String.format(this.getString(R.string.string_number_label), it.lv2))
      this.findViewById<TextView>(R.id.tv_third_promote)
      .setText(String.format(this.getString(R.string.string_number_label), it.lv3))
    }
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_withdraw
  }

  /**
   * Empty: fetching is done from initView and after a successful withdrawal.
   */
  override fun loadData() {
  }

  override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
    return null
  }

  override fun getBaseActivity(): BaseActivity<*> {
    return this
  }

  override fun getCtx(): Context {
    return this
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Any other request code, or a cancelled form, leaves the shown figures unchanged.
    if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
      this.presenter?.fetchWithdrawInfo()
    }
    // Always called, whatever the request and result codes are.
    super.onActivityResult(requestCode, resultCode, data)
  }
}
