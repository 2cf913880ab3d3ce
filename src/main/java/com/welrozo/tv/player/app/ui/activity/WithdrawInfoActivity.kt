/*
 * Runs the withdrawal form. Tapping the button checks that amount, branch name, payee and card
 * number are all filled, then passes them to WithdrawPresenter.submitWithdraw. The amount is sent
 * as an Int. While the amount is typed, a TextWatcher shows a fee of rate × amount and a net of
 * amount − fee, using the rate saved under "feeRate". onWithdrawSubmitted sets RESULT_OK and
 * closes, which tells WithdrawActivity to fetch the balance again.
 */
package com.welrozo.tv.player.app.ui.activity

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.qiuju.app.R
import com.welrozo.tv.player.app.base.RefreshActivity
import com.welrozo.tv.player.app.ui.presenter.WithdrawPresenter
import com.welrozo.tv.player.app.ui.view.WithdrawInfoView
import com.mirkowu.basetoolbar.BaseToolbar
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.io.SpHelper
import com.mirkowu.statusbarutil.StatusBarUtil
import com.dorrivex.baselibrary.io.ToastUtils

class WithdrawInfoActivity : RefreshActivity<WithdrawPresenter>(), WithdrawInfoView {

  override fun onWithdrawSubmitted() {
    // WithdrawActivity fetches again only for this result code under request 1.
    this.setResult(Activity.RESULT_OK)
    this.finish()
  }

  override fun initView() {

    // Pull the root layout up under the status bar
    val root = this.findViewById<LinearLayout>(R.id.ll_root)
    // The cast assumes ll_root sits in a FrameLayout; any other parent type throws
    // ClassCastException here.
    val params = root.layoutParams as FrameLayout.LayoutParams
    // The negative margin equal to the status-bar height shifts the content up by exactly that
    // much.
    params.topMargin = -StatusBarUtil.getStatusBarHeight(this)
    // Requests a new layout so the changed margin takes effect.
    this.findViewById<LinearLayout>(R.id.ll_root).requestLayout()
    this.findViewById<TextView>(R.id.tv_title_middle).setText("提现")
    this.findViewById<ImageView>(R.id.iv_left_icon).setOnClickListener {
      this.finish()
    }
    this.findViewById<TextView>(R.id.tv_withdraw).setOnClickListener {
      // The four checks run in order; the first empty field shows its toast and ends the handler,
      // so at most one toast appears per tap.
      if (TextUtils.isEmpty(this.findViewById<EditText>(R.id.et_money).text.toString())) {
        ToastUtils.show("提现金额不能为空")
        return@setOnClickListener
      }

      if (TextUtils.isEmpty(this.findViewById<EditText>(R.id.et_bank_name).text.toString())) {
        ToastUtils.show("支行名称不能为空")
        return@setOnClickListener
      }

      if (TextUtils.isEmpty(this.findViewById<EditText>(R.id.et_name).text.toString())) {
        ToastUtils.show("收款人不能为空")
        return@setOnClickListener
      }

      if (TextUtils.isEmpty(this.findViewById<EditText>(R.id.et_card_number).text.toString())) {
        ToastUtils.show("银行卡号不能为空")
        return@setOnClickListener
      }

      // The amount is parsed with toInt here, while the fee preview below parses the same text
      // with toFloat.
      this.presenter?.submitWithdraw(
        this.findViewById<EditText>(R.id.et_money).text.toString().toInt(),
        this.findViewById<EditText>(R.id.et_bank_name).text.toString(),
        this.findViewById<EditText>(R.id.et_name).text.toString(),
        this.findViewById<EditText>(R.id.et_card_number).text.toString()
      )
    }
    // Read once when the view is built and shown as it is; the watcher below reuses this same
    // value.
    val feeRate = SpHelper.get("feeRate", "")
    this.findViewById<TextView>(R.id.tv_fate).setText(feeRate)
    this.findViewById<EditText>(R.id.et_money).addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        // Clearing the amount puts the system-calculate placeholder back in both the fee and the
        // net fields.
        if (TextUtils.isEmpty(s)) {
          this@WithdrawInfoActivity.findViewById<TextView>(R.id.tv_handing_fee)
            .setText(this@WithdrawInfoActivity.getString(R.string.string_system_calculate))
          this@WithdrawInfoActivity.findViewById<TextView>(R.id.tv_amount)
            .setText(this@WithdrawInfoActivity.getString(R.string.string_system_calculate))
        } else {
          // Example: with a rate of 0.01 and an amount of 200, the fee shows 2.0 and the net shows
          // 198.0, because Float.toString is used.
          this@WithdrawInfoActivity.findViewById<TextView>(R.id.tv_handing_fee)
            .setText((feeRate.toFloat() * s.toString().toFloat()).toString())
          this@WithdrawInfoActivity.findViewById<TextView>(R.id.tv_amount)
            .setText((s.toString().toFloat() - feeRate.toFloat() * s.toString().toFloat()).toString())
        }
      }

      // Only afterTextChanged is used; the other two TextWatcher callbacks are required by the
      // interface.
      override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
      ) {
      }

      override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
      ) {
      }
    })
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_withdraw_info
  }

  /**
   * Empty: the form loads nothing when it opens.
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
}
