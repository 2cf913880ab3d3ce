/*
 * Adds single or multiple item selection to a BaseRVAdapter by copying selection into each item
 * view's selected state at bind time. Single mode tracks one position and multi mode a list of
 * positions. Clicks pass through select before the base click handling, and new data resets the
 * position to the default and empties the list.
 */
package com.dorrivex.baselibrary.base

import android.view.View

import androidx.annotation.LayoutRes

abstract class SelectedAdapter<T>(@LayoutRes layoutId: Int) : BaseRVAdapter<T>(layoutId) {

    /**
     * Single-mode selection, reset to defaultPosition whenever new data arrives or selectability
     * is set.
     */
    private var selectedPosition = 0
    private var defaultPosition = 0
    private var multiSelect = false
    private var selectable = true
    private val selectedItems = arrayListOf<Int>()

    override fun onBindViewHolder(holder: BaseRVHolder, position: Int) {
        if (selectable) {
            holder.itemView.isSelected = if (multiSelect) {
                selectedItems.contains(position)
            } else {
                selectedPosition == position
            }
        }
        super.onBindViewHolder(holder, position)
    }

    override fun setNewData(data: MutableList<T>?) {
        // 新数据，重置多选和单选数据
        selectedPosition = defaultPosition
        selectedItems.clear()
        super.setNewData(data)
    }

    /**
     * 设置 单选/多选
     */
    fun setSelectMode(multiSelect: Boolean) {
        this.multiSelect = multiSelect
        notifyDataSetChanged()
    }

    /**
     * 设置 是否可点击选择 item
     */
    fun setSelectable(selectable: Boolean) {
        this.selectable = selectable
        notifyDataSetChanged()
        setSelectable(selectable, defaultPosition)
    }

    fun setSelectable(selectable: Boolean, defaultPosition: Int) {
        this.selectable = selectable

        this.defaultPosition = defaultPosition
        selectedPosition = defaultPosition

        notifyDataSetChanged()
    }

    override fun setOnItemClick(v: View, position: Int) {
        select(position)
        super.setOnItemClick(v, position)
    }

    /**
     * 点击选择
     */
    protected fun select(position: Int) {
        if (selectable) {
            if (multiSelect) {
                // Clicking an already selected position again removes it in multi mode.
                if (selectedItems.contains(position)) {
                    selectedItems.remove(position)
                } else {
                    selectedItems.add(position)
                }
            } else {
                // Redraws the previous row before moving the selection, so going from 2 to 5
                // rebinds rows 2 and 5 only.
                if (selectedPosition > -1) {
                    notifyItemChanged(selectedPosition)
                }
                selectedPosition = position
            }
            notifyItemChanged(position)
        }
    }

}
