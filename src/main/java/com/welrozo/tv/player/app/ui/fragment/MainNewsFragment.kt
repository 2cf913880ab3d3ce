/*
 * Shows news categories as swipeable tabs: the presenter loads tags, then showNewsTags builds one
 * child page per tag and binds the pages to a ViewPager2 and a sliding tab strip. loadInitData
 * must run first, since it sets up the status layout used to switch between loading, empty and
 * content views.
 */
package com.welrozo.tv.player.app.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.SlidingTabLayout
import com.qiuju.app.R
import com.welrozo.tv.player.app.base.BaseListFragment
import com.welrozo.tv.player.app.bean.NewsTagItemEntity
import com.welrozo.tv.player.app.ui.presenter.NewsTagPresenter
import com.welrozo.tv.player.app.ui.view.NewsTagView

class MainNewsFragment : BaseListFragment<NewsTagPresenter>(), NewsTagView {

    companion object {
        fun newInstance(): MainNewsFragment {
            val args = Bundle()
            val fragment = MainNewsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun loadInitData() {
        // The loading layout stays up until showNewsTags swaps it.
        initStatusLayout(view?.findViewById<View>(R.id.ll_root) as View)
        statusLayoutManager.showLoadingLayout()
    }

    override fun loadData() {
        presenter?.loadTags()
    }

    override fun showNewsTags(newsTags: List<NewsTagItemEntity>?) {

        // A null list skips this check and falls through to an empty pager; only a non-null empty
        // list shows the empty layout.
        if (newsTags != null && newsTags.isEmpty()){
            statusLayoutManager.showEmptyLayout()
            return
        }
        statusLayoutManager.showSuccessLayout()

        val fragments = ArrayList<Fragment>()
        // Titles are sized to the tag count so titles[i] pairs with fragments[i]; a null tagName
        // becomes an empty title.
        val titles = Array(newsTags?.size?:0){""}
        newsTags?.forEachIndexed { index, newsTagItemEntity ->
            titles[index] = newsTagItemEntity.tagName ?: ""
            // Only the tag with exactly this name gets NewsAllFragment; every other tag gets
            // NewsNormalFragment.
            if (newsTagItemEntity.tagName != "热门"){
                fragments.add(NewsNormalFragment.newInstance(newsTagItemEntity.tagId.toString(),newsTagItemEntity.tagName))
            } else {
                fragments.add(NewsAllFragment.newInstance(newsTagItemEntity.tagId.toString(),newsTagItemEntity.tagName))
            }
        }

        val adapter = com.flyco.tablayout.utils.TitledFragmentStateAdapter(childFragmentManager, fragments, titles, lifecycle)
        // Keeps every page alive offscreen, so with 5 tags the limit is 5 and switching tabs does
        // not recreate pages.
        view?.findViewById<ViewPager2>(R.id.vp_main)!!.offscreenPageLimit = newsTags?.size?:0
        view?.findViewById<ViewPager2>(R.id.vp_main)!!.adapter = adapter
        view?.findViewById<SlidingTabLayout>(R.id.tabLayout_main)!!.setViewPager2(view?.findViewById<ViewPager2>(R.id.vp_main))

    }

    override fun getLayoutId() = R.layout.fragment_main_news
}
