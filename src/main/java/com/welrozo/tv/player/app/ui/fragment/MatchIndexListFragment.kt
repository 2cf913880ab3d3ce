/*
 * Shows a list of index rows handed in by a parent page, topped by a header whose layout depends
 * on an integer type. create stores the list and the type in the arguments. loadInitData reads
 * them back, prepares the recycler view, then builds the adapter with the matching header and
 * gives it the list. loadData is empty, so this page makes no request of its own.
 */
package com.welrozo.tv.player.app.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.welrozo.tv.player.app.base.BaseListFragment
import com.welrozo.tv.player.app.bean.MatchIndexDataEntity
import com.welrozo.tv.player.app.ui.adapter.MatchIndexAdapter
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView

/**
 * 指数 pager 的单个 fragment — 使用 BaseListFragment 统一 RecyclerView。
 *
 * 数据通过 [create] 静态工厂方法写入 arguments 从父页面传入。
 *
 * - 1 = 普通指数
 * - 2 = 欧赔
 * - 3 = 大小球
 */
class MatchIndexListFragment : BaseListFragment<BasePresenter>(), BaseView {

    private lateinit var adapter: MatchIndexAdapter
    private var indexData: ArrayList<MatchIndexDataEntity>? = null
    /**
     * Defaults to 1; only 1, 2 and 3 map to a header layout in setupRecyclerView.
     */
    private var indexType = 1

    companion object {
        fun create(data: ArrayList<MatchIndexDataEntity>, type: Int): MatchIndexListFragment {
            val fragment = MatchIndexListFragment()
            val args = Bundle()
            args.putSerializable("index_data", data)
            args.putInt("index_type", type)
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_detail_item_index

    override fun loadData() {}

    override fun loadInitData() {
        // The as? cast leaves indexData null when the key is missing or holds another type.
        indexData = arguments?.getSerializable("index_data") as? ArrayList<MatchIndexDataEntity>
        // Bundle.getInt returns 0 for a missing key, so the ?: 1 fallback applies only when
        // arguments itself is null.
        indexType = arguments?.getInt("index_type") ?: 1
        // initRecyclerView from the base class runs before setupRecyclerView, which reads
        // recyclerView.
        initRecyclerView()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        adapter = MatchIndexAdapter(indexType)
        // For example, type 2 inflates item_match_index_normal_oupei as the header.
        val headerLayoutRes = when (indexType) {
            1 -> R.layout.item_match_index_normal
            2 -> R.layout.item_match_index_normal_oupei
            3 -> R.layout.item_match_index_big_small_ball
            else -> 0
        }
        val headerView = View.inflate(requireContext(), headerLayoutRes, null)
        // The header is added before the adapter is attached and before the data is set.
        adapter.addHeaderView(headerView)
        recyclerView?.adapter = adapter
        adapter.setNewData(indexData)
    }
}
