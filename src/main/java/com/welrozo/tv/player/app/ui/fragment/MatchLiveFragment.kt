/*
 * Shows the live rooms of one match in a two-column grid and opens LiveActivity for the tapped
 * room. The match id comes from the arguments. loadData asks MatchDetailPresenter for the current
 * page, and showMatchDetail passes the bean's guides to the base class paging.
 */
package com.welrozo.tv.player.app.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welrozo.tv.player.app.base.BaseListFragment
import com.welrozo.tv.player.app.bean.MatchContentBean
import com.welrozo.tv.player.app.bean.MatchDetailBean
import com.welrozo.tv.player.app.ui.activity.LiveActivity
import com.welrozo.tv.player.app.ui.adapter.MatchDetailLiveAdapter
import com.welrozo.tv.player.app.ui.presenter.MatchDetailPresenter
import com.welrozo.tv.player.app.ui.view.MatchDetailView
import com.qiuju.app.R
import com.dorrivex.baselibrary.io.RecyclerViewHelper

class MatchLiveFragment : BaseListFragment<MatchDetailPresenter>(), MatchDetailView {

    companion object {
        fun newInstance(id: String): MatchLiveFragment {
            val args = Bundle()
            val fragment = MatchLiveFragment()
            args.putString("match_bean_id", id)
            fragment.arguments = args
            return fragment
        }
    }

    private var liveAdapter: MatchDetailLiveAdapter? = null

    /**
     * Stays empty when the arguments carry no id, and is then sent as it is to the presenter.
     */
    private var matchId: String = ""

    private fun onGuideItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Every grid item is cast to GuidesBean; its room id and matchCutImg go to LiveActivity as
        // extras.
        val data = adapter.getItem(position) as MatchContentBean.MatchListsBean.MatchInfosBean.GuidesBean
        val intent = Intent(activity, LiveActivity::class.java)
        intent.putExtra("room_id", data.roomId)
        intent.putExtra("room_cover", data.matchCutImg)
        startActivity(intent)
    }

    private fun initView() {
        liveAdapter = MatchDetailLiveAdapter()
        recyclerView?.let {
            it.adapter = liveAdapter
        }

        recyclerView?.let {
            it.layoutManager = GridLayoutManager(activity, 2)
        }
        activity?.let {
            RecyclerViewHelper.addGridDivider(it, recyclerView!!, R.color.transparent, 12)
        }

        liveAdapter?.setOnItemClickListener { adapter, view, position ->
            onGuideItemClick(adapter, view, position)
        }

        arguments?.getString("match_bean_id")?.let {
            matchId = it
        }

    }

    /**
     * initView runs after initRecyclerView so the adapter and grid manager are attached to a
     * created recyclerView. The loading layout stays until showMatchDetail replaces it.
     */
    override fun loadInitData() {
        initRefreshLayout()
        initRecyclerView()
        initView()
        initStatusLayout(refreshLayout!!)
        statusLayoutManager.showLoadingLayout()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_match_live
    }

    override fun loadData() {
        presenter?.loadMatchDetail(matchId, currentPage)
    }

    override fun showMatchDetail(bean: MatchDetailBean?) {
        statusLayoutManager.showSuccessLayout()
        liveAdapter?.let {
            // A null bean passes null guides to setCurrentPageData; here 9 is given as the third
            // argument, where MatchListFragment passes no such value.
            setCurrentPageData(it, bean?.guides, 9)
        }
    }

}
