/*
 * Binds a news list row: title, like count, cover image and a horizontal strip of tag labels. Each
 * bind builds a new label adapter inside the row's nested RecyclerView, so a recycled row never
 * shows the previous item's tags. The divider is added once per view because decorations stay on
 * the view across rebinds.
 */
package com.welrozo.tv.player.app.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrozo.tv.player.app.bean.NewsListEntity
import com.welrozo.tv.player.app.bean.NewsListTag
import com.welrozo.tv.player.app.utils.ImageLoader
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.io.AppManager
import com.dorrivex.baselibrary.io.RecyclerViewHelper

class NewsListAdapter : BaseQuickAdapter<NewsListEntity, BaseViewHolder>(R.layout.item_news) {
    override fun convert(helper: BaseViewHolder, item: NewsListEntity) {
        helper.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_like_count, item.fakeLike.toString())

        // The image request uses the row's own view rather than the adapter's context.
        ImageLoader.loadViewTransformedPlaceholder(
            helper.itemView,
            item.coverPicture,
            helper.getView(R.id.iv_cover),
            4,
            R.mipmap.bg_live_news_place_holder
        )

        val recyclerView = helper.getView<RecyclerView>(R.id.recycler_label)
        recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        val adapter = NewsLabelAdapter(R.layout.item_news_label)
        // Recycled rows keep their decorations, so without this check every rebind would stack
        // another divider and widen the spacing.
        if (recyclerView.itemDecorationCount == 0) {
            (AppManager.getInstance().currentActivity() as BaseActivity<*>?)?.let {
                RecyclerViewHelper.addDivider(it, recyclerView, R.color.transparent, 4, 0)
            }
        }
        recyclerView.adapter = adapter

        // With null tags the new adapter stays empty, so the row shows no labels.
        item.tags?.let {
            // Lists longer than three are cut to their first three entries, and null entries are
            // dropped. For example, five tags with a null second entry show two labels.
            if (it.size > 3) {
                val list: MutableList<NewsListTag> = ArrayList()
                it[0]?.let { list.add(it) }
                it[1]?.let { list.add(it) }
                it[2]?.let { list.add(it) }
                adapter.setNewData(list)
            } else {
                // Three or fewer tags are passed through as they are.
                adapter.setNewData(it)
            }
        }
    }
}
