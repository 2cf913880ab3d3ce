/*
 * Search screen driven by a presenter. A typed word, a history label and a hot tag all go through
 * search, which records the word and asks for page 1. Paging from the refresh layout reuses the
 * last word with the layout's current page. Results fill a two-column grid and open the live room
 * on tap, while history and tags fill four-column grids.
 */
package com.welrozo.tv.player.app.ui.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.welrozo.tv.player.app.base.RefreshActivity
import com.welrozo.tv.player.app.bean.LiveBean
import com.welrozo.tv.player.app.ui.adapter.LiveItemAdapter
import com.welrozo.tv.player.app.ui.adapter.SearchHotLabelAdapter
import com.welrozo.tv.player.app.ui.adapter.SearchLabelAdapter
import com.welrozo.tv.player.app.ui.presenter.LiveSearchPresenter
import com.welrozo.tv.player.app.ui.view.LiveListView
import com.mirkowu.basetoolbar.BaseToolbar
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity
import kotlinx.android.synthetic.main.activity_search.*

/** 直播搜索：按房间名搜索直播间，保存/清空搜索历史（MainFragment 的搜索框进入） */
class SearchActivity : RefreshActivity<LiveSearchPresenter>(), LiveListView {
    private val itemAdapter = LiveItemAdapter()
    private val historyAdapter = SearchLabelAdapter()
    private val tagAdapter = SearchHotLabelAdapter()
    // Kept so loadData can page through the last search; it is null until the first search.
    private var keyword: String? = null

    override fun getLayoutId(): Int = R.layout.activity_search

    override fun getCtx(): Context = this

    override fun getBaseActivity(): BaseActivity<*> = this

    override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder? = builder.setTitle("搜索")

    override fun initView() {
        initRefreshLayout()
        recyclerView?.layoutManager = GridLayoutManager(this, 2)
        recyclerView?.adapter = itemAdapter
        rv_history.layoutManager = GridLayoutManager(this, 4)
        rv_history.adapter = historyAdapter
        rv_tags.layoutManager = GridLayoutManager(this, 4)
        rv_tags.adapter = tagAdapter
        // Searches whatever the box holds, including an empty string.
        tv_search.setOnClickListener { search(et_search.text.toString()) }
        tv_clear.setOnClickListener { presenter?.clearSearchHistory() }
        historyAdapter.setOnItemClickListener { _, _, position -> search(historyAdapter.getItem(position)) }
        tagAdapter.setOnItemClickListener { _, _, position -> search(tagAdapter.getItem(position)) }
        itemAdapter.setOnItemClickListener { _, _, position ->
            val bean = itemAdapter.getItem(position) as LiveBean.DataListBean
            // Passes the room's id and cover image to LiveActivity as room_id and room_cover.
            startActivity(Intent(this, LiveActivity::class.java).apply {
                putExtra("room_id", bean.roomId)
                putExtra("room_cover", bean.matchCutImg)
            })
        }
        presenter?.loadSearchHistory()
    }

    private fun search(word: String?) {
        keyword = word
        // Writes the word back into the box so a label tap shows what was searched.
        et_search.setText(word)
        presenter?.searchLives(word, true, 1)
    }

    override fun loadData() {
        // Paging reuses keyword and the base class's currentPage, passing false where search
        // passes true.
        presenter?.searchLives(keyword, false, currentPage)
    }

    override fun showLives(lives: List<LiveBean.DataListBean>?) {
        setCurrentPageData(itemAdapter, lives)
    }

    override fun showTags(tags: ArrayList<String>?) {
        tagAdapter.setNewData(tags)
    }

    override fun showCategories(categories: ArrayList<String>) {
        // History labels arrive through showCategories, not through showTags, which fills the
        // hot-tag grid.
        historyAdapter.setNewData(categories)
    }
}
