/*
 * Nickname editor: it prefills the logged-in user's name and sends the trimmed new name through
 * the profile presenter, together with sex and birthday. onSuccess closes the screen.
 */
package com.welrozo.tv.player.app.ui.activity

import android.content.Context
import com.welrozo.tv.player.app.base.RefreshActivity
import com.welrozo.tv.player.app.ui.presenter.ProfilePresenter
import com.welrozo.tv.player.app.ui.view.ActionSuccessView
import com.welrozo.tv.player.app.utils.UserSession
import com.mirkowu.basetoolbar.BaseToolbar
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.io.ToastUtils
import kotlinx.android.synthetic.main.activity_edit_user_nick_name.*

/** 修改昵称，性别和生日沿用当前资料 */
class EditUserNickNameActivity : RefreshActivity<ProfilePresenter>(), ActionSuccessView {

    override fun getLayoutId(): Int = R.layout.activity_edit_user_nick_name
    override fun getCtx(): Context = this
    override fun getBaseActivity(): BaseActivity<*> = this
    override fun loadData() {}
    override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null

    override fun initView() {
        // Read once during view setup; later session changes are not picked up by this screen.
        val user = UserSession.getLoginUser()
        et_nick_name.setText(user?.userName)
        iv_back.setOnClickListener { onBackPressed() }
        tv_edit_confirm.setOnClickListener {
            // Trimmed so that a name of only spaces is rejected as empty.
            val nickName = et_nick_name.text.toString().trim()
            if (nickName.isEmpty()) {
                ToastUtils.show("请输入昵称")
            } else {
                // The current sex and birthday are resent unchanged; with no logged-in user they
                // fall back to 0 and an empty string.
                presenter?.updateProfile(nickName, user?.sex ?: 0, user?.birthday ?: "")
            }
        }
    }

    override fun onSuccess() {
        finish()
    }
}
