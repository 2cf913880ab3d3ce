/*
 * Binds related-article rows with a title and a cover image, loading images through the activity
 * passed in rather than the adapter's context.
 */
package com.welrozo.tv.player.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrozo.tv.player.app.bean.AssociateArticle
import com.welrozo.tv.player.app.utils.ImageLoader
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity

class NewsDetailListAdapter(layoutResId: Int, private val activity: BaseActivity<*>) :
    BaseQuickAdapter<AssociateArticle, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: AssociateArticle) {
        helper.setText(R.id.tv_title, item.title)
        // The fallback drawable is shown while the cover loads or when it is missing.
        ImageLoader.loadContextTransformedPlaceholder(activity, item.coverPicture, helper.getView(R.id.iv_cover),4,R.mipmap.bg_live_news_place_holder)
    }
}
