/*
 * Shows a paged list of items for one match and opens a detail screen when one is tapped. The
 * match id comes from the fragment arguments. loadInitData prepares the refresh layout, the list
 * and the status layout, and leaves the loading view showing. Each call to loadData asks the
 * presenter for the page numbered currentPage. The presenter answers through showRedList, which
 * switches to the success view and hands that page to setCurrentPageData.
 */
package com.welrozo.tv.player.app.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welrozo.tv.player.app.base.BaseListFragment
import com.welrozo.tv.player.app.bean.RedListData
import com.welrozo.tv.player.app.ui.activity.MaterialDetailActivity
import com.welrozo.tv.player.app.ui.adapter.RedListAdapter
import com.welrozo.tv.player.app.ui.presenter.RedListPresenter
import com.welrozo.tv.player.app.ui.view.RedListView
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.io.RecyclerViewHelper

class MatchDetailRedListFragment : BaseListFragment<RedListPresenter>(), RedListView {

    companion object {
        fun newInstance(id: String): MatchDetailRedListFragment {
            val args = Bundle()
            val fragment = MatchDetailRedListFragment()
            args.putString("match_bean_id", id)
            fragment.arguments = args
            return fragment
        }
    }

    private var matchId: String = ""

    override fun loadInitData() {
        // A missing argument leaves matchId as an empty string, and that empty id is still sent to
        // the presenter and the detail screen.
        matchId = arguments?.getString("match_bean_id") ?: ""
        initRefreshLayout()
        initRecyclerView()
        initRedList()
        // refreshLayout is force-unwrapped, so it must already be set by the init calls above or
        // this throws.
        initStatusLayout(refreshLayout!!)
        statusLayoutManager.showLoadingLayout()
    }

    /**
     * Assigned only in initRedList, so showRedList arriving before loadInitData would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: RedListAdapter

    private fun initRedList() {
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        adapter = RedListAdapter(R.layout.item_red_list, this@MatchDetailRedListFragment)
        recyclerView?.adapter = adapter
        RecyclerViewHelper.addDivider(requireActivity(), recyclerView!!, R.color.transparent, 10f)
        // The lambda's adapter parameter shadows the field of the same name.
        adapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val intent = Intent(requireActivity(), MaterialDetailActivity::class.java)
        // The cast relies on the adapter holding only RedListData items.
        val itemData = adapter.getItem(position) as RedListData
        intent.putExtra("red_detail_id", itemData.id)
        // The match id is passed under the sport_type key.
        intent.putExtra("sport_type", matchId)
        startActivity(intent)
    }

    override fun loadData() {
        // With no presenter, no request is sent and the page stays as it is.
        presenter?.loadRedList(matchId, currentPage)
    }

    override fun getBaseActivity(): BaseActivity<*> = activity as BaseActivity<*>

    override fun getCtx() = super.getCtx()

    override fun getLayoutId(): Int = R.layout.fragment_red_list

    override fun showRedList(data: List<RedListData>) {
        statusLayoutManager.showSuccessLayout()
        // pageSize goes along with the page data to setCurrentPageData.
        setCurrentPageData(adapter, data, pageSize)
    }
}
