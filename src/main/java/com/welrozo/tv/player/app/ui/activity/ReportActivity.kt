/*
 * Complaint screen: shows a fixed list of reasons in a RecyclerView, lets the user pick one,
 * counts down remaining characters in a detail field, and gates the submit button on a chosen
 * reason. Tapping a row clears every row's selection flag, marks the tapped one and stores its
 * text in selectedReason, which the submit click then checks. Submitting shows a toast and closes
 * the activity.
 */
package com.welrozo.tv.player.app.ui.activity

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.qiuju.app.R
import com.welrozo.tv.player.app.base.RefreshActivity
import com.welrozo.tv.player.app.bean.ReportEntity
import com.welrozo.tv.player.app.ui.adapter.ReportAdapter
import com.mirkowu.basetoolbar.BaseToolbar
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.io.RecyclerViewHelper
import com.dorrivex.baselibrary.io.ToastUtils
import kotlinx.android.synthetic.main.activity_report.*

class ReportActivity : RefreshActivity<BasePresenter>(), BaseView {


    override fun getLayoutId(): Int {
        return R.layout.activity_report
    }

    override fun loadData() {

    }

    override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    // An empty string means no reason has been chosen yet; it is only filled by a row tap.
    private var selectedReason: String = ""

    override fun initView() {
        initStatusBar()
        initRefreshLayout()
        initReportList()
        tv_title_middle.text = "投诉"
        iv_left_icon.setOnClickListener { finish() }
        initListener()
    }

    private fun initListener() {
        et_detail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Shows how many of 500 characters remain, e.g. 120 typed shows 380; a null
                // Editable counts as length 0.
                tv_edit_number.text = (500 - (s?.length ?: 0)).toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        tv_report.setOnClickListener {
            // Submission is blocked with a toast until a row has been tapped.
            if (selectedReason.isEmpty()) {
                ToastUtils.show("请选择投诉原因")
                return@setOnClickListener
            }
            ToastUtils.show("提交成功,请等待审核")
            finish()
        }
    }

    private fun initReportList() {
        recyclerView?.layoutManager = LinearLayoutManager(this)

        val adapter = ReportAdapter()
        recyclerView?.adapter = adapter

        // Six fixed reasons; list order is display order.
        val reportList = arrayListOf<ReportEntity>().also {
            it.add(ReportEntity("低俗色情"))
            it.add(ReportEntity("违法违规"))
            it.add(ReportEntity("线下导流"))
            it.add(ReportEntity("涉嫌欺诈"))
            it.add(ReportEntity("辱骂我或他人"))
            it.add(ReportEntity("疑似/教唆自残自杀"))
        }

        adapter.setNewData(reportList)
        RecyclerViewHelper.addDivider(this, recyclerView!!, R.color.view_color, 1)

        adapter.setOnItemClickListener { quickAdapter, _, position ->
            val entity = quickAdapter.getItem(position) as ReportEntity
            // Clearing every flag first keeps at most one row selected.
            quickAdapter.data.forEach { (it as ReportEntity).isSelected = false }
            selectedReason = entity.report
            entity.isSelected = true
            // Refreshes every row, positions 0 through 5 for the six reasons, so the previously
            // selected row redraws too; "report" is passed as the change payload.
            quickAdapter.notifyItemRangeChanged(0, quickAdapter.itemCount, "report")
        }
    }

    override fun getBaseActivity(): BaseActivity<*> {
        return this
    }

    override fun getCtx(): Context {
        return this
    }
}
