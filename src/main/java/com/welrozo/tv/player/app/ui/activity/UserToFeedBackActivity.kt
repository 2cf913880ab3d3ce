/*
 * Complaint form: the user picks one of three categories, types a description while a count of
 * remaining characters updates, and submits. Submitting only checks that the text is non-empty,
 * then shows a toast and closes the screen. The chosen category and the text are not passed to the
 * presenter here, whose only call is reset in loadData.
 */
package com.welrozo.tv.player.app.ui.activity

import android.content.Context
import android.text.Editable
import android.text.TextWatcher

import com.welrozo.tv.player.app.base.RefreshActivity
import com.welrozo.tv.player.app.ui.presenter.FeedbackPresenter
import com.welrozo.tv.player.app.ui.view.FeedbackView
import com.mirkowu.basetoolbar.BaseToolbar
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.io.ToastUtils
import kotlinx.android.synthetic.main.activity_user_to_feedback.*

class UserToFeedBackActivity : RefreshActivity<FeedbackPresenter>(), FeedbackView {
    override fun loadData() {
        presenter?.reset()
    }

    override fun initView() {
        initStatusBar()
        tv_title_middle.text = "投诉"
        iv_left_icon.setOnClickListener {
            finish()
        }
        initListeners()
    }


    private fun initListeners() {
        // The three category views act as a radio group through isSelected. The first is selected
        // by default, and each click selects its own view and clears the other two.
        tv_suggestion.isSelected = true
        tv_error.isSelected = false
        tv_other.isSelected = false
        tv_suggestion.setOnClickListener {
            tv_suggestion.isSelected = true
            tv_error.isSelected = false
            tv_other.isSelected = false
        }
        tv_error.setOnClickListener {
            tv_error.isSelected = true
            tv_suggestion.isSelected = false
            tv_other.isSelected = false
        }
        tv_other.setOnClickListener {
            tv_other.isSelected = true
            tv_error.isSelected = false
            tv_suggestion.isSelected = false
        }
        et_detail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Counts down from 500: 120 typed characters show "380", and a null Editable
                // counts as zero.
                tv_edit_number.text = (500 - (s?.length ?: 0)).toString()
            }
        })
        tv_feed.setOnClickListener {
            // Empty or null text blocks submission with a prompt and keeps the screen open.
            if (et_detail.text.isNullOrEmpty()) {
                ToastUtils.show("请填写投诉内容")
                return@setOnClickListener
            }
            ToastUtils.show("提交成功,请等待审核")
            finish()
        }
    }

    override fun getLayoutId() = R.layout.activity_user_to_feedback

    override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun getCtx(): Context {
        return this
    }

    override fun getBaseActivity(): BaseActivity<*> {
        return this
    }
}
