/*
 * Hosts two fixed sport tabs, football with id "0" and basketball with id "1", in a ViewPager2
 * linked to a tab strip, each page being a MatchTypeFragment. loadInitData registers on EventBus
 * and shows the loading state; loadData then switches to success and builds the tabs. A
 * page-change callback keeps selectedIndex on the visible tab, and a sticky EventBus handler uses
 * it either to pass subscribe changes to that sport page or, when the user is not logged in, to
 * show the login dialog.
 */
package com.welrozo.tv.player.app.ui.fragment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.welrozo.tv.player.app.base.BaseListFragment
import com.welrozo.tv.player.app.bean.TitleSortBean
import com.welrozo.tv.player.app.data.ItemInfo
import com.welrozo.tv.player.app.utils.AppDialogs
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.io.SpHelper
import kotlinx.android.synthetic.main.fragment_match_main.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 分类导航
 */
class MatchMainFragment : BaseListFragment<BasePresenter>(), BaseView {
    /**
     * Filled by setupTabs in tab order, so index i is the page for tab i and for selectedIndex.
     */
    private val fragments = ArrayList<Fragment>()
    private var selectedIndex = 0

    companion object {
        fun newInstance(): MatchMainFragment {
            val args = Bundle()
            val fragment = MatchMainFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_match_main

    override fun loadData() {

        // Success is shown straight away because the tabs are built locally and no request is
        // made.
        statusLayoutManager.showSuccessLayout()

        val titleSortBeans = createSportsTabs()

        setupTabs(titleSortBeans)
    }

    /**
     * 固定使用足球 (0) + 篮球 (1)
     */
    private fun createSportsTabs(): List<TitleSortBean> {
        return ArrayList<TitleSortBean>().apply {
            add(TitleSortBean().apply {
                sportsName = "足球"
                sportsId = "0"
            })
            add(TitleSortBean().apply {
                sportsName = "篮球"
                sportsId = "1"
            })
        }
    }

    /**
     * 根据分类设置TabLayout和Fragment
     */
    private fun setupTabs(titleSortBeans: List<TitleSortBean>) {
        // Clearing first keeps a repeated loadData from appending a second set of pages.
        fragments.clear()
        val titles = arrayOfNulls<String>(titleSortBeans.size)
        for (i in titleSortBeans.indices) {
            val bean = titleSortBeans[i]
            titles[i] = bean.sportsName
            fragments.add(MatchTypeFragment.create(bean.sportsId))

        }
        // titles and fragments are filled in the same loop, so they have the same length and
        // order.
        val adapter = com.flyco.tablayout.utils.TitledFragmentStateAdapter(childFragmentManager, fragments, titles, lifecycle)
        // A limit equal to the tab count, here 2, lets both sport pages stay created while
        // switching.
        vp_match.offscreenPageLimit = titleSortBeans.size
        vp_match.adapter = adapter
        tabLayout_main.setViewPager2(vp_match)
        vp_match.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectedIndex = position
            }
        })
    }

    override fun loadInitData() {
        // Paired with unregister in onDestroy. Because the handler is sticky, a previously posted
        // ItemInfo can arrive at once, before fragments is filled; getOrNull(0) then returns null
        // and the call is skipped.
        EventBus.getDefault().register(this)
        // 初始化状态布局
        initStatusLayout(ll_root)
        // 页面初始显示加载中状态
        statusLayoutManager.showLoadingLayout()
    }

    fun getFragments(): ArrayList<Fragment> = fragments

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MatchTypeFragment also receives ItemInfo with the same priority; each filters by title,
     * "SUBSCRIBE_MATCH" here and "match" there.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventRefresh(event: ItemInfo) {
        if (event.title.equals("SUBSCRIBE_MATCH")) {
            // Comparing with == true means only a stored true counts as logged in.
            if (SpHelper.get("user_login", false) == true) {
                val fragment = fragments.getOrNull(selectedIndex) as? MatchTypeFragment
                // event.count is passed as the child's sub-tab index; for example, count 2 targets
                // the 赛程 page of the current sport.
                fragment?.notifySubscribeChanged(event.count, event.id, event.isEnabled)
            } else {
                AppDialogs.showLoginDialog(requireActivity() as AppCompatActivity)
            }
        }
    }
}
