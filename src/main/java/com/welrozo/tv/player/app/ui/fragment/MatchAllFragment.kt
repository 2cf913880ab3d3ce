/*
 * Shows the combined recommendation page: a banner filled from a cached list, a horizontal strip
 * of matches and a two-column grid of live rooms. loadData requests both the live list and the
 * match content for currentPage from HotRecommendPresenter, which answers through showLives and
 * showMatchInfos; either callback switches the status layout to success. Follow toggles arrive as
 * sticky ItemInfo events on the main thread. They reach the presenter only for a logged-in user,
 * and the result returns through updateMatchStatus, which updates the matching strip items. The
 * fragment registers with EventBus in loadInitData and unregisters in onDestroyView and onDestroy.
 */
package com.welrozo.tv.player.app.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.welrozo.tv.player.app.base.BaseListFragment
import com.welrozo.tv.player.app.bean.BannerBean
import com.welrozo.tv.player.app.bean.CategoryBean
import com.welrozo.tv.player.app.bean.LiveBean
import com.welrozo.tv.player.app.bean.MatchContentBean
import com.welrozo.tv.player.app.data.ItemInfo
import com.welrozo.tv.player.app.ui.activity.LiveActivity
import com.welrozo.tv.player.app.ui.activity.NewMatchDetailActivity
import com.welrozo.tv.player.app.ui.adapter.BannerAdapter
import com.welrozo.tv.player.app.ui.adapter.LiveItemAdapter
import com.welrozo.tv.player.app.ui.adapter.LiveTopAdapter
import com.welrozo.tv.player.app.ui.presenter.HotRecommendPresenter
import com.welrozo.tv.player.app.ui.view.MatchContentView
import com.welrozo.tv.player.app.utils.AppDialogs
import com.welrozo.tv.player.app.utils.IntentUtils
import com.qiuju.app.R
import com.dorrivex.baselibrary.io.RecyclerViewHelper
import com.dorrivex.baselibrary.io.SpHelper
import com.dorrivex.baselibrary.io.ToastUtils
import com.zhpan.bannerview.BannerViewPager
import kotlinx.android.synthetic.main.fragment_match_all.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MatchAllFragment : BaseListFragment<HotRecommendPresenter>(), MatchContentView {
    companion object {
        /**
         * Stores the category id and title in arguments under the CategoryBean keys; nothing in
         * this class reads them back.
         */
        fun newInstance(id: String, title: String): MatchAllFragment {
            val matchAllFragment = MatchAllFragment()
            val bundle = Bundle()
            bundle.putString(CategoryBean.ID, id)
            bundle.putString(CategoryBean.TITLE, title)
            matchAllFragment.arguments = bundle
            return matchAllFragment
        }
    }

    /**
     * Grid adapter for live rooms, filled page by page through setCurrentPageData.
     */
    private var itemAdapter: LiveItemAdapter? = null
    /**
     * Adapter for the horizontal match strip; its data list is also what updateMatchStatus
     * searches.
     */
    private var topAdapter: LiveTopAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_match_all
    }

    override fun loadInitData() {
        // Registering first means any sticky ItemInfo already posted is delivered now; the status
        // layout then wraps recyclerView once the views are set up.
        EventBus.getDefault().register(this)
        initRefreshLayout()
        initRecyclerView()
        initView()
        initStatusLayout(recyclerView!!)
        statusLayoutManager.showLoadingLayout()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Sticky, priority 1 and delivered on the main thread; only events titled SUBSCRIBE_TOP are
     * handled, and all others are ignored.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventContent(event: ItemInfo) {
        if (event.title == "SUBSCRIBE_TOP") {
            // A logged-in user toggles the follow for event.id using event.isEnabled; otherwise
            // the login dialog is shown and no request is sent.
            if (SpHelper.get("user_login", false) == true) {
                presenter?.toggleFollow(event.id, event.isEnabled)
            } else {
                AppDialogs.showLoginDialog(activity as AppCompatActivity)
            }
        }
    }


    /**
     * The banner is set up before the two lists; both use views from the inflated layout.
     */
    private fun initView() {
        setupBanner()
        setupRecyclerViews()
    }

    /**
     * Setup: RecyclerView
     */
    private fun setupRecyclerViews() {
        itemAdapter = LiveItemAdapter()
        // Two columns, with an 8-unit transparent grid divider added below.
        recyclerView?.layoutManager =
            GridLayoutManager(activity, 2)
        activity?.let {
            RecyclerViewHelper.addGridDivider(
                it,
                recyclerView!!,
                R.color.transparent,
                8
            )
        }
        recyclerView?.adapter = itemAdapter
        // Opens LiveActivity with the tapped room's id and cover image; the cast expects every
        // grid item to be a LiveBean.DataListBean.
        itemAdapter?.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(activity, LiveActivity::class.java).apply {
                val bean = adapter.getItem(position) as LiveBean.DataListBean
                putExtra("room_id", bean.roomId)
                putExtra("room_cover", bean.matchCutImg)
            })
        }
        topAdapter = LiveTopAdapter(this)
        // A horizontal, non-reversed layout, passed to RecyclerViewHelper before it is set on the
        // strip.
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        RecyclerViewHelper.initLayoutManager(mRecyclerView_top, layoutManager)
        mRecyclerView_top.layoutManager = layoutManager
        mRecyclerView_top.adapter = topAdapter
        RecyclerViewHelper.addDivider(
            requireActivity(),
            mRecyclerView_top,
            R.color.transparent,
            6,
            0
        )
        // The tapped item is cast as nullable, so the id extra may be null and sport_type falls
        // back to 0.
        topAdapter?.setOnItemClickListener { adapter, view, position ->
            val itemsBean =
                adapter.getItem(position) as MatchContentBean.MatchListsBean.MatchInfosBean?
            startActivity(Intent(activity, NewMatchDetailActivity::class.java).apply {
                putExtra("match_bean_id", itemsBean?.id)
                putExtra("sport_type", itemsBean?.sportsType ?: 0)
            })
        }
    }

    /**
     * Setup: banner
     */
    private fun setupBanner() {
        // The cached banner list is typed as nullable, so both create and the click handler below
        // reach it through safe calls.
        val bannerList: ArrayList<BannerBean>? =
            SpHelper.getObject("banner_list") as ArrayList<BannerBean>?
        (banner_view as BannerViewPager<BannerBean>).apply {
            setIndicatorSliderGap(8)
            setLifecycleRegistry(lifecycle)
            setIndicatorSlideMode(2)
            setPageMargin(8)
            setRevealWidth(30, 30)
            // Opens a view intent only when the clicked banner has a non-empty adUrl; a null list
            // or entry counts as empty, so the click does nothing.
            setOnPageClickListener { view, position ->
                if (!bannerList?.get(position)?.adUrl.isNullOrEmpty()) {
                    startActivity(IntentUtils.buildViewIntent(bannerList?.get(position)?.adUrl))
                }
            }
            setAdapter(BannerAdapter())
            // Fills the banner with the cached list
            create(bannerList)
        }
    }

    /**
     * Both requests use the same currentPage, so each load fetches the live grid and the match
     * strip together.
     */
    override fun loadData() {
        presenter?.loadLiveList(currentPage)
        presenter?.loadMatchContent(currentPage)
    }

    /**
     * Shows content and hands the page of lives, which may be null, to setCurrentPageData for
     * itemAdapter.
     */
    override fun showLives(lives: List<LiveBean.DataListBean>?) {
        statusLayoutManager.showSuccessLayout()
        itemAdapter?.let { setCurrentPageData(it, lives) }
    }

    override fun showMatchInfos(matchInfos: List<MatchContentBean.MatchListsBean.MatchInfosBean>?) {
        statusLayoutManager.showSuccessLayout()
        // The whole strip is replaced with the new list on every call, not appended per page.
        topAdapter?.setNewData(matchInfos)
    }

    /**
     * The toast text depends on subscribed. Every strip item whose id matches is updated and
     * redrawn at its own index; for example, a match with id "12" at index 2 refreshes only
     * position 2.
     */
    override fun updateMatchStatus(id: String, subscribed: Boolean) {
        ToastUtils.show(if (subscribed) "预约成功" else "取消成功")
        topAdapter?.data?.forEachIndexed { index, item ->
            if (item.id == id) {
                item.setSubscribe(subscribed)
                topAdapter?.notifyItemChanged(index)
            }
        }
    }
}
