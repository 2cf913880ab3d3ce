/*
 * Feeds list items into data-binding layouts. getItemView inflates each row as a binding and
 * stores it on the row view's tag, and convert later reads that tag back to put the item into the
 * binding variable. Subclasses pass the variable id and can add extra work in onBindItem.
 */
package com.welrozo.tv.player.app.dataBinding

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseRVHolder

/**
 * 基于BaseQuickAdapter——有databinding的适配器 故不需要viewholder
 */
abstract class BaseBindAdapter<T> protected constructor(private val variableId: Int) : BaseQuickAdapter<T, BaseRVHolder>(0) {

    /**
     * 绑定数据
     */
    override fun convert(holder: BaseRVHolder, item: T) {
        val binding = holder.itemView.getTag(R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
        binding.setVariable(variableId, item)
        // The position passed on is the data index, not the adapter index: with one header, layout
        // position 3 becomes 2.
        onBindItem(holder, binding, item, holder.layoutPosition - headerLayoutCount)
        // 重要！这行代码会立即执行待绑定的任何挂起
        binding.executePendingBindings()
    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, layoutResId, parent, false) ?: return super.getItemView(layoutResId, parent)
        val view = binding.root
        //把绑定 设置到view 中
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding)
        return view
    }

    open fun onBindItem(holder: BaseRVHolder, binding: ViewDataBinding, item: T, position: Int) {}
}
