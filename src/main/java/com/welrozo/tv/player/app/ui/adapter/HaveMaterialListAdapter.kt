/*
 * Binds a SpecialBallItemBean to a card with the expert's avatar, first tag, name, winning streak,
 * win rate, title and hit record. The item's single MatchInfo is rendered below in a nested
 * RecyclerView through HaveMaterialListChildAdapter. The nested list is set up as in
 * ChildMaterialListAdapter: touches are forwarded to the row, a new adapter is made each bind, and
 * a divider is added once.
 */
package com.welrozo.tv.player.app.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrozo.tv.player.app.bean.MatchInfo
import com.welrozo.tv.player.app.bean.SpecialBallItemBean
import com.welrozo.tv.player.app.utils.ImageLoader
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.io.AppManager
import com.dorrivex.baselibrary.io.RecyclerViewHelper

class HaveMaterialListAdapter :
    BaseQuickAdapter<SpecialBallItemBean, BaseViewHolder>(R.layout.child_item_have_material) {

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(helper: BaseViewHolder, item: SpecialBallItemBean) {
        ImageLoader.loadViewAvatar(
            helper.itemView, item.expert?.anchorIcon, helper.getView<ImageView>(R.id.iv_avatar)
        )

        // This is hidden first because rows are recycled. It becomes visible only when the expert
        // has at least one tag, and only the first tag is shown.
        helper.getView<TextView>(R.id.tv_type).visibility = View.GONE
        if (item.expert?.tagName?.isNotEmpty() == true) {
            helper.getView<TextView>(R.id.tv_type).visibility = View.VISIBLE
            helper.setText(R.id.tv_type, item.expert?.tagName?.get(0) ?: "")
        }
        helper.setText(R.id.tv_name, item.expert?.anchorName)
            .setText(R.id.tv_continue_red, "${item.expert?.continuousWin}连红")
            .setText(R.id.tv_win_rate, "${item.expert?.winRate}%")
            .setText(R.id.tv_title, item.expert?.title)
            .setText(R.id.tv_rate, "${item.expert?.sum ?: 0}中${item.expert?.wins ?: 0}")
        val recycler: RecyclerView = helper.getView(R.id.child_recycler)
        // Forwarding the event and returning the row's result lets taps on the inner list trigger
        // the row's own handling.
        recycler.setOnTouchListener { v, event ->
            // 把事件传给item root view
            helper.itemView.onTouchEvent(event)
        }
        val childAdapter = HaveMaterialListChildAdapter()
        val list: MutableList<MatchInfo> = arrayListOf()
        list.add(item.matchInfo)
        childAdapter.setNewData(list)
        recycler.adapter = childAdapter
        // The divider check matters because a recycled inner RecyclerView keeps its decorations,
        // so adding one per bind would stack spacing.
        if (recycler.itemDecorationCount == 0) {
            val mActivity: BaseActivity<*>? =
                AppManager.getInstance().currentActivity() as BaseActivity<*>?
            if (mActivity != null) {
                RecyclerViewHelper.addDivider(mActivity, recycler, R.color.transparent, 5)
            }
        }
    }
}
