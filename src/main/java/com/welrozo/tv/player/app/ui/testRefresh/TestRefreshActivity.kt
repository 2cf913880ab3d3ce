/*
 * Shows a paged, selectable image list on top of the refresh base activity. initView sets up the
 * refresh layout and recycler view, then attaches an adapter that loads each item's url into its
 * ImageView. loadData asks the presenter for the page given by the base class's currentPage and
 * pageSize and hands the result to setCurrentPageData together with that adapter.
 */
package com.welrozo.tv.player.app.ui.testRefresh

import android.content.Context
import android.widget.ImageView
import com.welrozo.tv.player.app.base.RefreshActivity
import com.welrozo.tv.player.app.bean.ImageBean
import com.welrozo.tv.player.app.utils.ImageLoader
import com.mirkowu.basetoolbar.BaseToolbar
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.base.BaseRVHolder
import com.dorrivex.baselibrary.base.SelectedAdapter
import com.dorrivex.baselibrary.network.RxCallback

class TestRefreshActivity: RefreshActivity<TestRefreshPresenter>() {

    private var adapter: SelectedAdapter<ImageBean>? = null

    override fun getLayoutId() = R.layout.activity_test_refresh

    override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder {
        builder.setTitle("\u4e0a\u62c9\u5237\u65b0\uff0c\u4e0b\u62c9\u52a0\u8f7d")
        return builder
    }

    override fun initView() {
        initRefreshLayout()
        initRecyclerView()

        adapter = object : SelectedAdapter<ImageBean>(R.layout.item_images) {
            override fun convertItem(holder: BaseRVHolder, data: ImageBean, position: Int) {
                val ivImage = holder.getView<ImageView>(R.id.ivImage)
                ImageLoader.loadViewUrl(ivImage, data.url, ivImage)
            }
        }
        adapter?.setSelectMode(true)

        // Force-unwrapped, so recyclerView must already be non-null when initView runs, otherwise
        // a NullPointerException is thrown.
        recyclerView!!.adapter = adapter
    }

    override fun loadData() {
        presenter!!.fetchPage(currentPage, pageSize)
                .subscribe(object : RxCallback<List<ImageBean>>(){
            override fun onSuccess(data: List<ImageBean>?) {
                // data may be null and is passed on unchanged; adapter is force-unwrapped, so
                // initView must have run before any load completes.
                setCurrentPageData(adapter!!, data)
            }
        })
    }

    override fun getBaseActivity(): BaseActivity<*> {
        return this
    }

    override fun getCtx(): Context = this

}
