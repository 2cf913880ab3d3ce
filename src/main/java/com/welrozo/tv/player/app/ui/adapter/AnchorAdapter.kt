/*
 * Binds each AnchorEntity to an item_anchor row: the anchor and room names go into text views,
 * liveStatus picks a status icon, and the avatar is loaded through ImageLoader with the row's
 * itemView passed along.
 */
package com.welrozo.tv.player.app.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrozo.tv.player.app.bean.AnchorEntity
import com.welrozo.tv.player.app.utils.ImageLoader
import com.qiuju.app.R

class AnchorAdapter : BaseQuickAdapter<AnchorEntity, BaseViewHolder>(R.layout.item_anchor) {
    
    override fun convert(helper: BaseViewHolder, item: AnchorEntity) {
        helper.setText(R.id.tv_anchor_name, item.anchorName).setText(R.id.tv_room, item.roomName)
        val statusImageView = helper.getView<ImageView>(R.id.iv_status)
        // Status 1 maps to the live icon, 2 to not started and 3 to ended; any other value leaves
        // the image view untouched in this bind.
        when(item.liveStatus){
            1 -> {
                statusImageView.setImageResource(R.mipmap.match_status_live)
            }
            2 -> {
                statusImageView.setImageResource(R.mipmap.match_status_unstart)
            }
            3 -> {
                statusImageView.setImageResource(R.mipmap.match_status_end)
            }
        }

        ImageLoader.loadViewAvatar(
            helper.itemView,
            item.anchorAvatar,
            helper.getView<ImageView>(R.id.iv_avatar)
        )
    }
}
