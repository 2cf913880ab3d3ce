/*
 * Shows a paged list of SpecialBallItemBean entries for one category and specialist, and opens
 * MaterialDetailActivity when an entry is tapped. newInstance packs the ids into the arguments,
 * and loadInitData reads them back, builds the list, refresh layout, adapter and status layout,
 * then shows a loading state. loadData asks the ExpertPresenter for the current page, and
 * showSpecialBalls switches to the success layout and hands that page to setCurrentPageData.
 */
package com.welrozo.tv.player.app.ui.fragment

import android.content.Intent
import android.os.Bundle
import com.welrozo.tv.player.app.base.BaseListFragment
import com.welrozo.tv.player.app.bean.CategoryBean
import com.welrozo.tv.player.app.bean.SpecialBallItemBean
import com.welrozo.tv.player.app.ui.activity.MaterialDetailActivity
import com.welrozo.tv.player.app.ui.adapter.ChildMaterialListAdapter
import com.welrozo.tv.player.app.ui.presenter.ExpertPresenter
import com.welrozo.tv.player.app.ui.view.SpecialBallView
import com.qiuju.app.R
import com.dorrivex.baselibrary.io.RecyclerViewHelper
import org.greenrobot.eventbus.EventBus

class MaterialListFragment : BaseListFragment<ExpertPresenter>(), SpecialBallView {
    private lateinit var adapter: ChildMaterialListAdapter
    private var categoryId = ""
    private var specialistId = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_have_material
    }

    private fun initAdapter() {
        recyclerView?.apply {
            this@MaterialListFragment.adapter = ChildMaterialListAdapter(categoryId).apply {
                setOnItemClickListener { adapter, _, position ->
                    val intent = Intent(requireContext(), MaterialDetailActivity::class.java)
                    val itemBean = adapter.getItem(position) as SpecialBallItemBean
                    intent.putExtra("red_detail_id", itemBean.id)
                    // Here this is the ChildMaterialListAdapter receiver of apply, so the sport
                    // type is read from the adapter, not from the fragment.
                    intent.putExtra("sport_type", this.sportId)
                    startActivity(intent)
                }
            }
            // Inside recyclerView.apply a bare adapter means the RecyclerView's own property, so
            // the fragment's field must be qualified to attach the same instance that the click
            // listener and showSpecialBalls use.
            adapter = this@MaterialListFragment.adapter
            RecyclerViewHelper.addDivider(requireActivity(), this, R.color.transparent, 2)
        }
    }

    override fun loadInitData() {
        arguments?.apply {
            // Missing arguments fall back to empty strings, but categoryId must still hold an
            // integer string because loadData parses it with toInt.
            categoryId = getString(CategoryBean.ID) ?: ""
            specialistId = getString("SPECIALIST_ID") ?: ""
        }
        initRecyclerView()
        initRefreshLayout()
        initAdapter()
        // Runs after initRefreshLayout because the status layout is built around refreshLayout,
        // and the !! throws if that is still null.
        initStatusLayout(refreshLayout!!)
        statusLayoutManager.showLoadingLayout()
    }

    override fun showSpecialBalls(list: List<SpecialBallItemBean>?) {
        statusLayoutManager.showSuccessLayout()
        setCurrentPageData(adapter, list)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun loadData() {
        presenter?.loadExpertList(specialistId, currentPage, pageSize, categoryId.toInt())
    }

    companion object {

        fun newInstance(id: String, title: String, specialistId: String): MaterialListFragment {
            val args = Bundle()
            val fragment = MaterialListFragment()
            args.putString(CategoryBean.ID, id)
            args.putString(CategoryBean.TITLE, title)
            args.putString("SPECIALIST_ID", specialistId)
            fragment.arguments = args
            return fragment
        }
    }
}
