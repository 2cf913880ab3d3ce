/*
 * Renders a specialist material row for one sport. The title and time come from the item's expert,
 * while sportId picks the type label and icon. The item's single MatchInfo is shown in a nested
 * RecyclerView driven by HaveMaterialListChildAdapter. The nested list gets a new adapter on every
 * bind but gets its transparent divider only once.
 */
package com.welrozo.tv.player.app.ui.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrozo.tv.player.app.bean.MatchInfo
import com.welrozo.tv.player.app.bean.SpecialBallItemBean
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.io.AppManager
import com.dorrivex.baselibrary.io.RecyclerViewHelper

class ChildMaterialListAdapter( val sportId: String) :
    BaseQuickAdapter<SpecialBallItemBean, BaseViewHolder>(R.layout.child_item_specialist_material) {

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(helper: BaseViewHolder, item: SpecialBallItemBean) {
        // sportId "0" selects the 竟足 label and any other integer selects 竟篮. A non-numeric sportId
        // makes toInt throw. The same test picks the icon at the end of convert.
        helper.setText(R.id.tv_title, item.expert?.title)
            .setText(R.id.tv_type, if (sportId.toInt() == 0) "竟足" else "竟篮")
            .setText(R.id.tv_time, item.expert?.beforeTime)
        val recycler: RecyclerView = helper.getView(R.id.child_recycler)
        // Returning the row's onTouchEvent result lets touches on the inner list reach the row's
        // own touch and click handling.
        recycler.setOnTouchListener { v, event ->
            // 把事件传给item root view
            helper.itemView.onTouchEvent(event)
        }
        val childAdapter = HaveMaterialListChildAdapter()
        val list: MutableList<MatchInfo> = arrayListOf()
        list.add(item.matchInfo)
        childAdapter.setNewData(list)
        recycler.adapter = childAdapter
        // Decorations stay attached to a recycled RecyclerView, so checking the count stops the
        // 5-unit divider from stacking on every rebind.
        if (recycler.itemDecorationCount == 0) {
            val mActivity: BaseActivity<*>? =
                AppManager.getInstance().currentActivity() as BaseActivity<*>?
            if (mActivity != null) {
                RecyclerViewHelper.addDivider(mActivity, recycler, R.color.transparent, 5)
            }
        }
        helper.getView<ImageView>(R.id.iv_type)
            .setImageResource(
                if (sportId.toInt() == 0)
                    R.mipmap.icon_specialist_type_foot else R.mipmap.icon_specialist_type_basket
            )

    }
}
