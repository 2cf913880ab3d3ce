/*
 * Shows a paged list of special-ball items for one category. loadInitData builds the list, the
 * refresh layout, the adapter and the status layout, then shows a loading state. loadData requests
 * the current page from ExpertPresenter, and showSpecialBalls replaces the loading state with that
 * page. Tapping a row opens MaterialDetailActivity with the item's id and the category id as the
 * sport type.
 */
package com.welrozo.tv.player.app.ui.fragment

import android.content.Intent
import android.os.Bundle
import com.welrozo.tv.player.app.base.BaseListFragment
import com.welrozo.tv.player.app.bean.CategoryBean
import com.welrozo.tv.player.app.bean.SpecialBallItemBean
import com.welrozo.tv.player.app.ui.activity.MaterialDetailActivity
import com.welrozo.tv.player.app.ui.adapter.HaveMaterialListAdapter
import com.welrozo.tv.player.app.ui.presenter.ExpertPresenter
import com.welrozo.tv.player.app.ui.view.SpecialBallView
import com.qiuju.app.R
import com.dorrivex.baselibrary.io.RecyclerViewHelper
import org.greenrobot.eventbus.EventBus

class HaveMaterialFragment : BaseListFragment<ExpertPresenter>(), SpecialBallView {
    private lateinit var mAdapter: HaveMaterialListAdapter
    /**
     * Holds the category id from the arguments. loadData parses it as an integer, so newInstance
     * must be given a decimal id such as "1".
     */
    private var sportType = ""
    
    companion object {
        fun newInstance(id: String, title: String): HaveMaterialFragment {
            val fragment = HaveMaterialFragment()
            val bundle = Bundle()
            bundle.putString(CategoryBean.ID, id)
            bundle.putString(CategoryBean.TITLE, title)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun showSpecialBalls(balls: List<SpecialBallItemBean>?) {
        statusLayoutManager.showSuccessLayout()
        setCurrentPageData(mAdapter, balls)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_have_material
    }

    private fun setupAdapter() {
        // Builds the adapter only when initRecyclerView has produced a list, which is why
        // loadInitData calls this after initRecyclerView.
        recyclerView?.let { rv ->
            mAdapter = HaveMaterialListAdapter()
            // sportType is read when a row is tapped, not when the listener is set. Because of
            // that, filling sportType after setupAdapter still reaches the detail screen.
            mAdapter.setOnItemClickListener { t, _, i ->
                startActivity(Intent(requireContext(), MaterialDetailActivity::class.java).apply {
                    putExtra("red_detail_id", (t.getItem(i) as SpecialBallItemBean).id)
                    putExtra("sport_type", sportType)
                })
            }
            rv.adapter = mAdapter
            RecyclerViewHelper.addDivider(requireActivity(), rv, R.color.transparent, 2)
        }
    }

    override fun loadInitData() {
        initRecyclerView()
        initRefreshLayout()
        setupAdapter()
        arguments?.getString(CategoryBean.ID)?.let {
            sportType = it
        }
        // Needs initRefreshLayout to have run first, because refreshLayout is force-unwrapped
        // here.
        initStatusLayout(refreshLayout!!)
        statusLayoutManager.showLoadingLayout()
    }

    override fun loadData() {
        presenter?.loadExpertList("", currentPage, pageSize, Integer.parseInt(sportType))
    }
}
