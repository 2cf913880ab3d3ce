/*
 * Search screen for specialist items. A query from the search button, the keyboard search action
 * or a history label goes through search, which stores the keyword and asks the presenter for page
 * 1. Later pages come from RefreshActivity's pull-up, which calls loadData with the stored
 * keyword. The presenter answers through showSpecialBalls for results and through showTags or
 * showCategories for history labels.
 */
package com.welrozo.tv.player.app.ui.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.welrozo.tv.player.app.base.RefreshActivity
import com.welrozo.tv.player.app.bean.SpecialBallItemBean
import com.welrozo.tv.player.app.ui.adapter.HaveMaterialListAdapter
import com.welrozo.tv.player.app.ui.presenter.SpecialBallSearchPresenter
import com.welrozo.tv.player.app.ui.view.SpecialBallListView
import com.qiuju.app.R
import java.util.ArrayList

/** 有料搜索：按关键词搜索专家的料（hotRank/searchHotRankList），搜索历史存于 SP search_keyword_red */
class SearchSpecialistActivity : RefreshActivity<SpecialBallSearchPresenter>(), SpecialBallListView {
    private val adapter = HaveMaterialListAdapter()
    private var keyword: String? = null

    override fun getLayoutId(): Int = R.layout.activity_search_specialist

    override fun initView() {
        initRecyclerView()
        initRefreshLayout()
        recyclerView?.adapter = adapter
        // Opens the detail screen with the tapped item's id; the cast expects the adapter to hold
        // SpecialBallItemBean items.
        adapter.setOnItemClickListener { listAdapter, _, position ->
            startActivity(Intent(this, MaterialDetailActivity::class.java)
                .putExtra("red_detail_id", (listAdapter.getItem(position) as SpecialBallItemBean).id))
        }
        val editText = findViewById<EditText>(R.id.et_search)
        findViewById<View>(R.id.tv_search).setOnClickListener { search(editText.text.toString().trim()) }
        editText.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search(view.text.toString().trim())
            // Returning true only for the search action consumes it and leaves other editor
            // actions to default handling.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        findViewById<View>(R.id.tv_clear).setOnClickListener { presenter?.clearSearchHistory() }
        presenter?.loadSearchHistory()
    }

    private fun search(key: String) {
        if (key.isEmpty()) return
        keyword = key
        // Writes the keyword back so that a tapped history label also appears in the box.
        findViewById<EditText>(R.id.et_search).setText(key)
        // A new search asks for page 1 directly with the flag set to true, while paging in
        // loadData passes false.
        presenter?.searchSpecialBall(key, true, 1)
    }

    override fun loadData() {
        // Does nothing until a search has run, including the call from onCreate, so the screen
        // opens without a request.
        if (keyword != null) presenter?.searchSpecialBall(keyword, false, currentPage)
    }

    override fun showSpecialBalls(balls: List<SpecialBallItemBean>?) {
        setCurrentPageData(adapter, balls)
    }

    override fun showTags(tags: ArrayList<String>?) {
        showCategories(tags ?: arrayListOf())
    }

    override fun showCategories(categories: ArrayList<String>) {
        val container = findViewById<LinearLayout>(R.id.ll_tags)
        container.removeAllViews()
        for (key in categories) {
            val label = LayoutInflater.from(this).inflate(R.layout.item_search_label, container, false)
            label.findViewById<TextView>(R.id.tv_label).text = key
            label.setOnClickListener { search(key) }
            container.addView(label)
        }
        // Hides the history section when there are no labels.
        findViewById<View>(R.id.ll_history).visibility = if (categories.isEmpty()) View.GONE else View.VISIBLE
    }
}
