/*
 * Shows one specialist's profile header and two content tabs, keyed by the intent extra
 * "SPECIALIST_ID". initView reads that id and shows the loading layout, and loadData hands the id
 * to the presenter. The presenter's callback showSpecialistDetail fills the header, keeps the
 * record list and builds the ViewPager2 tabs. Follow state lives in the following field. A tap on
 * tv_follow passes a login check and then calls subscribe or unsubscribe on the presenter, and the
 * onExpertFollowed and onExpertUnfollowed callbacks flip the flag, change the shown follower count
 * by one and relabel the button.
 */
package com.welrozo.tv.player.app.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import cc.taylorzhang.singleclick.onSingleClick
import com.welrozo.tv.player.app.base.RefreshActivity
import com.welrozo.tv.player.app.bean.SpecialistDetailEntity
import com.welrozo.tv.player.app.bean.TitleSortBean
import com.welrozo.tv.player.app.ui.fragment.SpecialistMaterialFragment
import com.welrozo.tv.player.app.ui.fragment.SpecialistNewsFragment
import com.welrozo.tv.player.app.ui.presenter.SpecialistDetailPresenter
import com.welrozo.tv.player.app.ui.view.SpecialistDetailView
import com.welrozo.tv.player.app.utils.AppDialogs
import com.welrozo.tv.player.app.utils.ImageLoader
import com.mirkowu.basetoolbar.BaseToolbar
import com.mirkowu.statusbarutil.StatusBarUtil
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.io.SpHelper
import com.dorrivex.baselibrary.io.ToastUtils
import kotlinx.android.synthetic.main.activity_specialist_detial.*

/**
 * 精选专家
 */
class SpecialistDetailActivity : RefreshActivity<SpecialistDetailPresenter>(), SpecialistDetailView {
    // Stays empty if the extra is missing, and that empty id is still sent to the presenter and to
    // both tabs.
    private var specialistId = ""
    // Decides which presenter call a follow tap makes and which label updateFollowButton shows.
    private var following = false
    // Cleared at the start of each setupViewPager so a repeated detail load does not stack
    // duplicate pages.
    private var fragments = ArrayList<Fragment>()

    // Replaced by the detail's record list, which may be null, and passed only to the material
    // tab.
    private var records: ArrayList<String>? = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_specialist_detial
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView() {
        iv_left_icon.setOnClickListener { onBackClick(it) }
        tv_title_middle.text = "精选专家"
        specialistId = intent.getStringExtra("SPECIALIST_ID") ?: ""
        statusBarTranForView(ll_root)
        initListener()
        initStatusLayout(cl_top)
        statusLayoutManager.showLoadingLayout()
    }


    override fun loadData() {
        presenter?.loadSpecialistDetail(specialistId)
    }

    override fun showSpecialistDetail(data: SpecialistDetailEntity?) {
        statusLayoutManager.showSuccessLayout()
        // A null detail or a null flag counts as not following.
        following = data?.follow ?: false

        updateFollowButton()

        ImageLoader.loadActivityAvatar(this, data?.anchorIcon, iv_avatar)
        tv_name.text = data?.anchorName
        tv_describe.text = data?.anchorDesc
        // A missing count shows "0", which the follow callbacks later parse back into a number.
        tv_follow_num.text = (data?.follows ?: 0).toString()
        records = data?.record

        setupViewPager(buildSortBeans())
    }

    private fun buildSortBeans(): List<TitleSortBean> {
        val sortBeans = mutableListOf<TitleSortBean>()
        sortBeans.add(TitleSortBean().apply {
            sportsName = "有料"
            sportsId = specialistId
        })
        sortBeans.add(TitleSortBean().apply {
            sportsName = "资讯"
            sportsId = specialistId
        })
        return sortBeans
    }

    private fun initListener() {
        tv_follow.onSingleClick { onFollowClick(it) }
    }

    private fun setupViewPager(sortBeans: List<TitleSortBean>) {
        fragments.clear()
        // Titles line up with fragments by index, so tab n shows title n.
        val titles = arrayOfNulls<String>(sortBeans.size)
        sortBeans.forEachIndexed { index, bean ->
            titles[index] = bean.sportsName
            // The tab kind is chosen by title text. The "有料" title gets SpecialistMaterialFragment
            // along with the records, and any other title gets SpecialistNewsFragment. Both
            // receive the specialist id as sportsId.
            if (bean.sportsName == "有料") {
                fragments.add(SpecialistMaterialFragment.newInstance(bean.sportsId, bean.sportsName ?: "", records))
            } else {
                fragments.add(SpecialistNewsFragment.newInstance(bean.sportsId, bean.sportsName ?: ""))
            }
        }
        vp_specialist.adapter = com.flyco.tablayout.utils.TitledFragmentStateAdapter(supportFragmentManager, fragments, titles, lifecycle)
        tabLayout_material.setViewPager2(vp_specialist)
    }

    private fun updateFollowButton() {
        if (following) {
            tv_follow.text = "已关注"
        } else {
            tv_follow.text = "关注"
        }
    }


    private fun onFollowClick(view: View) {
        // Without the stored "user_login" flag (default false), no request is sent and the login
        // dialog opens instead.
        if (SpHelper.get("user_login", false))
            if (following) {
                presenter?.unsubscribe(specialistId)
            } else {
                presenter?.subscribe(specialistId)
            }
        else {
            AppDialogs.showLoginDialog(this)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun onExpertUnfollowed() {
        ToastUtils.show("取消关注成功")
        // The new count comes from the label itself, so "12" becomes "11". The label must hold a
        // plain integer for toInt to work.
        val followNum = tv_follow_num.text.toString().toInt() - 1
        tv_follow_num.text = followNum.toString()
        following = false

        updateFollowButton()
    }

    override fun onExpertFollowed() {
        ToastUtils.show("关注成功")
        following = true

        val followNum = tv_follow_num.text.toString().toInt() + 1
        tv_follow_num.text = followNum.toString()
        updateFollowButton()
    }

    override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }


    override fun onResume() {
        super.onResume()
        StatusBarUtil.setColor(this, getColor(R.color.transparent))
        StatusBarUtil.setDarkMode(this, 3)
    }

    override fun getBaseActivity(): BaseActivity<*> {
        return this
    }

    override fun getCtx(): Context {
        return this
    }

}
