/*
 * Binds BannerBean pages of a banner view. Every page uses one layout whatever its view type,
 * loads the bean's picture into its image view with a placeholder, and shows the bean's title only
 * when the adapter was built with showTitle.
 */
package com.welrozo.tv.player.app.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.welrozo.tv.player.app.bean.BannerBean
import com.welrozo.tv.player.app.utils.ImageLoader
import com.qiuju.app.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerAdapter(private val showTitle: Boolean = false) : BaseBannerAdapter<BannerBean>() {


    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_slide_mode
    }

    override fun bindData(holder: BaseViewHolder<BannerBean>, bean: BannerBean?, position: Int, pageSize: Int) {
        val view = holder.itemView.findViewById<ImageView>(R.id.banner_image)
        // A null bean passes a null picPath on to ImageLoader.
        ImageLoader.loadViewObject(holder.itemView, bean?.picPath, view, R.mipmap.bg_live_main_place_holder)
        if (showTitle) {
            (holder.itemView.findViewById<TextView>(R.id.tv_title)).apply {
                visibility = View.VISIBLE
                text = bean?.title
            }
        }
    }
}
