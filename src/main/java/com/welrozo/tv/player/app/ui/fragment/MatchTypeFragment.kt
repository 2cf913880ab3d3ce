/*
 * For one sport id, builds four sub-tabs, 全部, 已开赛, 赛程 and 赛果, each with sportType and position 0
 * to 3 and each backed by a MatchListFragment in a ViewPager2. loadInitData reads the sport id and
 * registers on EventBus; loadData runs afterwards, so every tab carries that id. Subscribe changes
 * reach a list page by two routes: notifySubscribeChanged, which the parent calls with an explicit
 * tab index, and the sticky "match" event handler, which uses the currently selected tab.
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
import kotlinx.android.synthetic.main.fragment_match_type.*
import me.jessyan.autosize.utils.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 根据分类导航
 */
class MatchTypeFragment : BaseListFragment<BasePresenter>(), BaseView {
    /**
     * Empty until loadInitData reads "sport_id"; createSportTypes copies it into every tab.
     */
    private var sportId: String = ""
    private var selectedIndex = 0
    /**
     * Indexed by tab position; the casts to MatchListFragment below hold because setupTabs adds
     * only that type.
     */
    private var fragments = ArrayList<Fragment>()

    companion object {
        fun create(sportId: String): MatchTypeFragment {
            val args = Bundle()
            val fragment = MatchTypeFragment()
            args.putString("sport_id", sportId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_match_type

    override fun loadData() {
        val titleSortBeans = createSportTypes()
        setupTabs(titleSortBeans)
    }

    override fun loadInitData() {
        // The "" default together with ?: "" covers both a missing key and null arguments.
        sportId = arguments?.getString("sport_id", "") ?: ""
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    /**
     * 生成4个子 Tab 的分类数据
     */
    private fun createSportTypes(): List<TitleSortBean> {
        val titleSortBeans: MutableList<TitleSortBean> = ArrayList<TitleSortBean>()
        // The variable is reassigned to a fresh bean for each tab, so the four entries are
        // separate objects.
        var sortBean = TitleSortBean()
        sortBean.sportsName = "全部"
        // sportType and position carry the same value for each tab: 0, 1, 2, 3.
        sortBean.sportType = 0
        sortBean.sportsId = sportId
        sortBean.position = 0
        titleSortBeans.add(sortBean)
        sortBean = TitleSortBean()
        sortBean.sportsName = "已开赛"
        sortBean.sportType = 1
        sortBean.sportsId = sportId
        sortBean.position = 1
        titleSortBeans.add(sortBean)
        sortBean = TitleSortBean()
        sortBean.sportsName = "赛程"
        sortBean.sportType = 2
        sortBean.sportsId = sportId
        sortBean.position = 2
        titleSortBeans.add(sortBean)
        sortBean = TitleSortBean()
        sortBean.sportsName = "赛果"
        sortBean.sportType = 3
        sortBean.sportsId = sportId
        sortBean.position = 3
        titleSortBeans.add(sortBean)
        return titleSortBeans
    }

    /**
     * 设置4个子 Tab 及其对应的 Fragment
     *
     * @param titleSortBeans 4个分类项
     */
    private fun setupTabs(titleSortBeans: List<TitleSortBean>) {
        val titles = arrayOfNulls<String>(titleSortBeans.size)
        for (i in titleSortBeans.indices) {
            val sortBean = titleSortBeans[i]
            titles[i] = sortBean.sportsName
            // A null sportsName is passed on as "".
            fragments.add(
                MatchListFragment.newInstance(
                    sortBean.sportsId,
                    sortBean.sportsName ?: "",
                    sortBean.sportType,
                    sortBean.position
                )
            )
        }


        val fragmentPagerAdapter =
            com.flyco.tablayout.utils.TitledFragmentStateAdapter(
                childFragmentManager,
                fragments,
                titles,
                lifecycle
            )
        // A limit of 4 matches the tab count, so all four list pages can stay created.
        vp_match.offscreenPageLimit = titleSortBeans.size
        vp_match.adapter = fragmentPagerAdapter
        tabLayout_main.setViewPager2(vp_match)
        // Records the visible page for onEventContent.
        vp_match.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectedIndex = position
            }
        })
    }

    /**
     * 更新订阅事件
     */
    fun notifySubscribeChanged(selectedIndex: Int, id: String, enable: Boolean) {
        // The parameter hides the selectedIndex field, so the index comes from the caller (the
        // parent passes event.count) and must lie in 0..3.
        val matchSubFragment = fragments[selectedIndex] as MatchListFragment
        matchSubFragment.subscribeMatch(id, enable)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventContent(event: ItemInfo) {
        // Only "match" events are handled here; any other title, such as "SUBSCRIBE_MATCH",
        // returns early.
        if (event.title != "match") return
        LogUtils.e("event")
        // Unlike notifySubscribeChanged, this path uses this fragment's own selectedIndex.
        if (SpHelper.get("user_login", false) == true) {
            (fragments[selectedIndex] as MatchListFragment).subscribeMatch(
                event.id,
                event.isEnabled
            )
        } else {
            AppDialogs.showLoginDialog(activity as AppCompatActivity)
        }
    }
}
