/*
 * Binds a SpecialistBean to an item_have_material cell with the avatar, name and a type label.
 */
package com.welrozo.tv.player.app.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrozo.tv.player.app.bean.SpecialistBean
import com.welrozo.tv.player.app.utils.ImageLoader
import com.qiuju.app.R

class HaveMaterialSpecialistAdapter :
    BaseQuickAdapter<SpecialistBean, BaseViewHolder>(R.layout.item_have_material) {

    override fun convert(helper: BaseViewHolder, item: SpecialistBean) {
        ImageLoader.loadViewAvatar(helper.itemView,item.anchorIcon,helper.getView<ImageView>(R.id.iv_avatar))
        // Only the first tag is written, and only when the tag list is non-empty. Otherwise
        // tv_type's text is not set in this bind.
        if (item.tagName?.isNotEmpty() == true) {
            helper.setText(R.id.tv_type, item.tagName?.get(0) ?: "")
        }
        helper.setText(R.id.tv_name, item.anchorName)
    }
}
