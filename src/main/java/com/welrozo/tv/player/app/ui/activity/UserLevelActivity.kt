/*
 * Shows the user's level from a LiveUserBean that SpHelper returns for the key live_user_bean.
 * initView titles the page, wires the back icon and then calls showLevelInfo, which fills a
 * progress view, the experience and missing-experience counts, two level labels and a next-level
 * sentence.
 */
package com.welrozo.tv.player.app.ui.activity

import com.welrozo.tv.player.app.base.RefreshActivity
import com.welrozo.tv.player.app.bean.LiveUserBean
import com.mirkowu.basetoolbar.BaseToolbar
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.io.SpHelper
import kotlinx.android.synthetic.main.activity_level.*

class UserLevelActivity : RefreshActivity<BasePresenter>(), BaseView {
    override fun loadData() {
    }

    override fun initView() {
        initStatusBar()
        tv_title_middle.text = "等级"
        iv_left_icon.setOnClickListener {
            finish()
        }
        showLevelInfo()
    }

    private fun showLevelInfo() {
        // A null result passes the nullable cast, and the run block below is then skipped, so the
        // views keep their layout values.
        val userBean = SpHelper.getObject("live_user_bean") as LiveUserBean?
        userBean?.run {
            trp.setProgress(experience)
            tv_experience.text = experience.toString()
            tv_experience_other.text = experience.toString()
            tv_lack_experience.text = lackExperience.toString()
            tv_level.text = "LV.$level"
            tv_level_other.text = "LV.$level"
            // getString fills lackExperience into the string_next_level resource before the result
            // reaches String.format.
            tv_level_describe.text = String.format(getString(R.string.string_next_level, lackExperience))
        }
    }

    override fun getLayoutId() = R.layout.activity_level

    override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun getBaseActivity() = this

    override fun getCtx() = this
}
