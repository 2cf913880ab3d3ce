/*
 * Shows the expert-list screen: a banner, a three-way ranking switch whose choice drives the
 * specialist list, a schedule strip and a two-page pager of HaveMaterialFragment tabs.
 * loadInitData wires the views, the specialist adapter and the pager. loadData then asks
 * HomePresenter for specialists, banners and a schedule page, and the results come back through
 * showSpecialists, showBanners and showSchedules. selectedTab is shared state: the click handlers
 * set it, updateTabSelection mirrors it into the three TextViews, and loadSpecialists receives it.
 */
package com.welrozo.tv.player.app.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cc.taylorzhang.singleclick.onSingleClick
import com.flyco.tablayout.SlidingTabLayout
import com.qiuju.app.R.id
import com.welrozo.tv.player.app.base.BaseListFragment
import com.welrozo.tv.player.app.bean.BannerBean
import com.welrozo.tv.player.app.bean.MaterialScheduleItemEntity
import com.welrozo.tv.player.app.bean.SpecialistBean
import com.welrozo.tv.player.app.bean.TitleSortBean
import com.welrozo.tv.player.app.ui.activity.MainActivity
import com.welrozo.tv.player.app.ui.activity.SearchSpecialistActivity
import com.welrozo.tv.player.app.ui.activity.SpecialistDetailActivity
import com.welrozo.tv.player.app.ui.adapter.BannerAdapter
import com.welrozo.tv.player.app.ui.adapter.HaveMaterialMatchAdapter
import com.welrozo.tv.player.app.ui.adapter.HaveMaterialSpecialistAdapter
import com.welrozo.tv.player.app.ui.presenter.HomePresenter
import com.welrozo.tv.player.app.ui.view.SpecialistView
import com.welrozo.tv.player.app.utils.ChannelConfig
import com.qiuju.app.R
import com.zhpan.bannerview.BannerViewPager

/**
 * Description: 资料页面 - 专家列表
 */
class HaveMaterialMainFragment : BaseListFragment<HomePresenter>() ,SpecialistView{

    /**
     * Assigned in initAdapter only when recyclerView is non-null; showSpecialists reads it, so
     * initAdapter has to run before any specialist results arrive.
     */
    private lateinit var mAdapter: HaveMaterialSpecialistAdapter

    private var selectedTab = 0 // 0:名家, 1:命中率, 2:连红

    private fun initAdapter() {
        recyclerView?.let { rv ->
            mAdapter = HaveMaterialSpecialistAdapter().apply {
                // The clicked item is cast to SpecialistBean and its anchorId is sent to the
                // detail screen under the "SPECIALIST_ID" extra.
                setOnItemClickListener { adapter, _, position ->
                    val bean = adapter.getItem(position) as SpecialistBean
                    startActivity(Intent(requireContext(), SpecialistDetailActivity::class.java)
                        .apply {
                            putExtra("SPECIALIST_ID", bean.anchorId)
                        }
                    )
                }
            }
            rv.adapter = mAdapter
        }
    }

    /**
     * Runs each time banner data arrives. It looks up the BannerViewPager, sets the indicator gap,
     * slide mode, page margin and side reveal widths, and ties it to this fragment's lifecycle. It
     * installs BannerAdapter, then create() builds the pages from bannerdata.
     */
    private fun setupBanner(bannerdata: ArrayList<BannerBean>?) {

        val mBannerViewPager =
            requireView().findViewById<BannerViewPager<BannerBean>>(R.id.banner_view)
        mBannerViewPager.setIndicatorSliderGap(8);
        mBannerViewPager.setLifecycleRegistry(this.lifecycle);
        mBannerViewPager.setIndicatorSlideMode(2);
        mBannerViewPager.setPageMargin(8)
        mBannerViewPager.setRevealWidth(30,30)
        // Clicks on banner pages are accepted but do nothing.
        mBannerViewPager.setOnPageClickListener { _, _ -> }
        mBannerViewPager.setAdapter(BannerAdapter())
        mBannerViewPager.create(bannerdata)

    }


    /**
     * Hands the avatar ImageView to MainActivity with false, then binds each header view through
     * onSingleClick, which filters rapid repeat taps. The hard cast means the host activity has to
     * be a MainActivity.
     */
    private fun initListener() {
        (requireActivity() as MainActivity).setAvatarView(
            requireView().findViewById<ImageView>(R.id.iv_avatar_have),
            false
        )
        requireView().findViewById<View>(R.id.iv_avatar_have).onSingleClick { onAvatarClick(it) }
        requireView().findViewById<View>(R.id.iv_search).onSingleClick { onSearchClick(it) }
        requireView().findViewById<View>(R.id.tv_famous_scholars).onSingleClick { onFamousScholarsClick(it) }
        requireView().findViewById<View>(R.id.tv_win_rate).onSingleClick { onWinRateClick(it) }
        requireView().findViewById<View>(R.id.tv_continue_red).onSingleClick { onContinueRedClick(it) }
    }

    /**
     * updateTabSelection runs last so the initial selectedTab of 0 highlights tv_famous_scholars
     * from the start.
     */
    override fun loadInitData() {
        initRecyclerView()
        initListener()
        initAdapter()
        setupTabs(buildSportTabs())
        updateTabSelection()
    }

    override fun loadData() {
        // ll_empty is only made visible here, never hidden, and only when
        // ChannelConfig.isLiveEnabled() is false; the three loads below still run either way.
        if (!ChannelConfig.isLiveEnabled()) {
            requireView().findViewById<LinearLayout>(R.id.ll_empty).visibility=View.VISIBLE
        }
        // 加载专家列表（默认加载名家）
        presenter?.loadSpecialists(selectedTab)
        presenter?.loadBanners()
        // The schedule request passes the base class paging values currentPage and pageSize.
        presenter?.loadMaterialSchedule(
            currentPage,
            pageSize
        )
    }

    override fun getLayoutId() = R.layout.fragment_main_have_material

    /**
     * Holds the pages handed to the pager adapter; setupTabs clears and refills it.
     */
    private var fragments = ArrayList<Fragment>()
    /**
     * Fixed two-entry source for the pager: 足球 with id "0" and 篮球 with id "1". Both fields are set
     * because setupTabs force-unwraps them.
     */
    private fun buildSportTabs(): List<TitleSortBean> {
        val list = mutableListOf<TitleSortBean>()
        list.add(TitleSortBean().apply {
            sportsName = "足球"
            sportsId = "0"
        })
        list.add(TitleSortBean().apply {
            sportsName = "篮球"
            sportsId = "1"
        })

        return list
    }

    /**
     * Builds titles and pages in step by index. For example, the two entries from buildSportTabs
     * give titles ["足球", "篮球"] and pages HaveMaterialFragment("0", "足球") and ("1", "篮球"). Clearing
     * fragments first keeps a repeated call from piling up duplicate pages.
     */
    private fun setupTabs(sports: List<TitleSortBean>) {
        fragments.clear()

        val titles = arrayOfNulls<String>(sports.size)
        sports.forEachIndexed { index, item ->
            titles[index] = item.sportsName
            fragments.add(
                HaveMaterialFragment.newInstance(
                    item.sportsId!!,
                    item.sportsName!!
                )
            )
        }
        val adapter = com.flyco.tablayout.utils.TitledFragmentStateAdapter(
            childFragmentManager,
            fragments,
            titles,lifecycle
        )
        val vp = requireView().findViewById<ViewPager2>(R.id.vp_have_material)
        vp.adapter = adapter
        // The tab strip is bound to the same ViewPager2 only after that pager has its adapter.
        val tabLayout=  requireView().findViewById<SlidingTabLayout>(R.id.tabLayout_material)
        tabLayout.setViewPager2(requireView().findViewById<ViewPager2>(R.id.vp_have_material))
  }

    override fun showBanners(bannerdata: ArrayList<BannerBean>?) {
        setupBanner(bannerdata)
    }

    /**
     * Pages specialist results into mAdapter through the base class helper; a null list is passed
     * on as is.
     */
    override fun showSpecialists(list: List<SpecialistBean>?) {
        setCurrentPageData(mAdapter, list)
    }

    /**
     * Null or empty results leave ll_schedule as it was. Otherwise it is shown, a new
     * HaveMaterialMatchAdapter replaces any earlier one, and the header click is bound again on
     * every call.
     */
    override fun showSchedules(list: List<MaterialScheduleItemEntity>?) {
        if ((list?.size ?: 0) > 0) {
            requireView().findViewById<LinearLayout>(R.id.ll_schedule).visibility=View.VISIBLE
            val recyclerSchedule = requireView().findViewById<RecyclerView>(R.id.recycler_schedule)
            val adapter = HaveMaterialMatchAdapter()
            adapter.setNewData(list)
            recyclerSchedule.adapter =  adapter
            requireView().findViewById<View>(R.id.ll_schedule_top).onSingleClick { onScheduleClick(it) }
        }

    }

    /**
     * Each ranking handler sets selectedTab first, since updateTabSelection and loadSpecialists
     * both read it.
     */
    private fun onFamousScholarsClick(view: View) {
        selectedTab = 0
        updateTabSelection()
        presenter?.loadSpecialists(selectedTab)
    }

    private fun onWinRateClick(view: View) {
        selectedTab = 1
        updateTabSelection()
        presenter?.loadSpecialists(selectedTab)
    }

    private fun onContinueRedClick(view: View) {
        selectedTab = 2
        updateTabSelection()
        presenter?.loadSpecialists(selectedTab)
    }

    /**
     * Safe cast: does nothing when the host is not a MainActivity, unlike the hard cast in
     * onAvatarClick.
     */
    private fun onScheduleClick(view: View) {
        (activity as? MainActivity)?.selectFirstTab()
    }

    private fun onSearchClick(view: View) {
        startActivity(Intent(requireContext(), SearchSpecialistActivity::class.java))
    }

    private fun onAvatarClick(view: View) {
        (requireActivity() as MainActivity).selectMineTab()
    }

    /**
     * Clears all three labels, then selects only the one matching selectedTab; a value outside
     * 0..2 leaves none selected.
     */
    private fun updateTabSelection() {
        requireView().findViewById<TextView>(R.id.tv_famous_scholars).isSelected =false
        requireView().findViewById<TextView>(R.id.tv_win_rate).isSelected = false
        requireView().findViewById<TextView>(R.id.tv_continue_red).isSelected =false

        when (selectedTab) {
            0 -> requireView().findViewById<TextView>(R.id.tv_famous_scholars).isSelected = true
            1 -> requireView().findViewById<TextView>(R.id.tv_win_rate).isSelected = true
            2 -> requireView().findViewById<TextView>(R.id.tv_continue_red).isSelected = true
        }
    }



    companion object {
        /**
         * Returns an instance whose arguments are an empty Bundle.
         */
        fun newInstance(): HaveMaterialMainFragment {
            val args = Bundle()
            val fragment = HaveMaterialMainFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
