/*
 * Single-layout list adapter that turns the library's bind callback into convertItem with a data
 * index and routes item clicks to one overridable method.
 */
package com.dorrivex.baselibrary.base

import android.view.View
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 单布局列表 Adapter：子类在 [convertItem] 中绑定数据，点击 item 时调用 [setOnItemClick]。
 */
abstract class BaseRVAdapter<T>(@LayoutRes layoutId: Int) : BaseQuickAdapter<T, BaseRVHolder>(layoutId) {

    init {
        setOnItemClickListener { _, view, position -> setOnItemClick(view, position) }
    }

    abstract fun convertItem(holder: BaseRVHolder, data: T, position: Int)

    override fun convert(helper: BaseRVHolder, item: T) {
        // Subtracts headers so the index points into the data list: with one header, the row at
        // layout position 3 is data index 2.
        convertItem(helper, item, helper.layoutPosition - headerLayoutCount)
    }

    override fun onBindViewHolder(holder: BaseRVHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    override fun setNewData(data: MutableList<T>?) {
        super.setNewData(data)
    }

    /** item 被点击 */
    open fun setOnItemClick(v: View, position: Int) {}
}
