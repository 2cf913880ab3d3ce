/*
 * Builds the home screen. It wires the avatar, message and search clicks, keeps a loading layout
 * up until showPages is called, then builds a ViewPager with one child page per sport category
 * from a fixed list. loadData only asks the presenter to notify the view and reset; page creation
 * waits for the showPages callback. The category with id "3" gets a MatchAllFragment, and every
 * other id gets a MatchContentFragment. Inside loadInitData, initStatusLayout must run before
 * showLoadingLayout.
 */
package com.welrozo.tv.player.app.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import cc.taylorzhang.singleclick.onSingleClick
import com.welrozo.tv.player.app.base.BaseListFragment
import com.welrozo.tv.player.app.bean.TitleSortBean
import com.welrozo.tv.player.app.ui.activity.MainActivity
import com.welrozo.tv.player.app.ui.activity.MessageActivity
import com.welrozo.tv.player.app.ui.activity.SearchActivity
import com.welrozo.tv.player.app.ui.presenter.RefreshPresenter
import com.welrozo.tv.player.app.ui.view.MainView
import com.welrozo.tv.player.app.utils.AppDialogs
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.FragmentArrayPagerAdapter
import com.dorrivex.baselibrary.io.SpHelper
import kotlinx.android.synthetic.main.fragment_main.*

class MainFragment : BaseListFragment<RefreshPresenter>(), MainView {
    // Creates the fragment with an empty arguments bundle; no parameters are passed in.
    companion object {
        fun newInstance(): MainFragment {
            val mainFragment = MainFragment()
            val bundle = Bundle()
            mainFragment.arguments = bundle
            return mainFragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main
    }

    // Listeners are attached first, then the status layout wraps ll_root so the loading layout
    // covers it until showPages swaps in the success layout.
    override fun loadInitData() {
        initListener()
        initStatusLayout(ll_root)
        statusLayoutManager.showLoadingLayout()
    }

    // Casts the host to MainActivity, so this fragment only works inside that activity; the avatar
    // view is handed to it, and a tap on the avatar switches to the mine tab.
    private fun initListener() {
        (requireActivity() as MainActivity).setAvatarView(iv_avatar)
        iv_avatar.onSingleClick {
            (requireActivity() as MainActivity).selectMineTab()
        }
        iv_message.onSingleClick {
            // MessageActivity opens only when the saved user_login flag is true; a missing flag
            // reads as false and shows the login dialog instead.
            if (SpHelper.get("user_login", false) == true) {
                startActivity(Intent(requireContext(), MessageActivity::class.java))
            } else {
                AppDialogs.showLoginDialog(requireActivity() as AppCompatActivity)
            }
        }
        rl_search.onSingleClick {
            startActivity(Intent(requireContext(), SearchActivity::class.java))
        }
    }

    // Switches from the loading layout to the success layout before building the pager, so the
    // tabs replace the loading view.
    override fun showPages() {
        statusLayoutManager.showSuccessLayout()
        setupViewPager()
    }

    // Titles and pages are filled in the same loop, so titleArray[i] always labels list[i].
    private fun setupViewPager() {
        val list = arrayListOf<Fragment>()
        val titleSorts = buildTitleSorts()
        // Allocated at the final size so each index can be assigned directly inside the loop.
        val titleArray = Array(titleSorts.size) { "" }
        titleSorts.forEachIndexed { index, titleSortBean ->
            titleArray[index] = titleSortBean.sportsName!!
            // Only id "3" gets the combined MatchAllFragment; for example, id "0" gets a
            // MatchContentFragment, which loads lives for that id.
            if ("3" == titleSortBean.sportsId) {
                list.add(MatchAllFragment.newInstance(titleSortBean.sportsId, titleSortBean.sportsName!!))
            } else {
                list.add(MatchContentFragment.newInstance(titleSortBean.sportsId, titleSortBean.sportsName!!))
            }
        }
        val mAdapter = FragmentArrayPagerAdapter(
            childFragmentManager,
            list,
            titleArray
        )
        // With the limit equal to the category count (4 here), every page stays attached, so
        // swiping back does not rebuild a child fragment.
        vp_main.offscreenPageLimit = titleSorts.size
        vp_main.adapter = mAdapter
        // The tab strip is bound after the adapter is set, so it receives a pager that already has
        // its pages.
        tabLayout_main.setViewPager(vp_main)
    }

    // Returns four categories in display order; the first, id "3", selects MatchAllFragment in
    // setupViewPager, and the rest pass their id to MatchContentFragment.
    private fun buildTitleSorts(): ArrayList<TitleSortBean> {
        val titleSortsData = arrayListOf<TitleSortBean>()
        TitleSortBean().let {
            it.sportsId = "3"
            it.sportsName = "推荐"
            titleSortsData.add(it)
        }
        TitleSortBean().let {
            it.sportsId = "0"
            it.sportsName = "足球"
            titleSortsData.add(it)
        }
        TitleSortBean().let {
            it.sportsId = "1"
            it.sportsName = "篮球"
            titleSortsData.add(it)
        }
        TitleSortBean().let {
            it.sportsId = "2"
            it.sportsName = "其他"
            titleSortsData.add(it)
        }
        return titleSortsData
    }


    // Asks the presenter to notify the view and then reset; nothing here builds pages, which
    // happens only when showPages is called.
    override fun loadData() {
        presenter?.notifyView()
        presenter?.reset()
    }
}
