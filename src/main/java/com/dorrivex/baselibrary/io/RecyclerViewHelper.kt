/*
 * Sets up RecyclerViews: layout managers, equal-width item sizes, and item decorations for gaps.
 * Each add method converts dp to pixels and resolves the color once, then hands both to a private
 * ItemDecoration. RecyclerView calls getItemOffsets for each child to reserve space and calls
 * onDraw to paint it.
 */
package com.dorrivex.baselibrary.io

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

object RecyclerViewHelper {

    @JvmStatic
    fun initLayoutManager(recyclerView: RecyclerView, layoutManager: RecyclerView.LayoutManager) {
        recyclerView.layoutManager = layoutManager
    }

    /** 列表分隔线：[sizeDp] 宽的 [color] 色条，画在相邻两项之间；[orientation] 为列表方向 */
    @JvmStatic
    @JvmOverloads
    fun addDivider(context: Context, recyclerView: RecyclerView, @ColorRes color: Int, sizeDp: Number,
                   orientation: Int = RecyclerView.VERTICAL) {
        // This uses the same rounding as DisplayUtil.dp2px but accepts fractional dp: 0.5 dp at
        // density 3 gives 1.5 + 0.5 = 2 px.
        val size = (sizeDp.toFloat() * context.resources.displayMetrics.density + 0.5f).toInt()
        recyclerView.addItemDecoration(LinearDivider(ContextCompat.getColor(context, color), size, orientation))
    }

    /** 每行 [columns] 项的等宽项：屏宽减去 [marginDp] 后均分，项间上边距 [spaceDp] */
    @JvmStatic
    fun getItemLayoutParams(context: Context, columns: Int, marginDp: Float, spaceDp: Int): LinearLayout.LayoutParams {
        // The margin in pixels is subtracted from the screen width, and the rest is divided and
        // truncated: width 1080, margin 20 dp at density 3 and 2 columns give (1080 - 60) / 2 =
        // 510.
        val width = ((context.resources.displayMetrics.widthPixels - marginDp * context.resources.displayMetrics.density) / columns).toInt()
        return LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT).apply { topMargin = DisplayUtil.dp2px(context, spaceDp) }
    }

    /** 网格间距：各列之间和各行之间留 [sizeDp] */
    @JvmStatic
    fun addGridDivider(context: Context, recyclerView: RecyclerView, @ColorRes color: Int, sizeDp: Int) {
        val size = DisplayUtil.dp2px(context, sizeDp)
        recyclerView.addItemDecoration(GridDivider(ContextCompat.getColor(context, color), size))
    }

    private class LinearDivider(color: Int, private val size: Int, private val orientation: Int) :
        RecyclerView.ItemDecoration() {
        private val paint = Paint().apply { this.color = color }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            val last = (parent.adapter?.itemCount ?: 0) - 1
            // No gap is reserved after the last item or for a view without an adapter position, so
            // only gaps between neighbours get space; with 5 items, positions 0 to 3 get one.
            if (position == RecyclerView.NO_POSITION || position >= last) return
            if (orientation == RecyclerView.VERTICAL) outRect.bottom = size else outRect.right = size
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                if (orientation == RecyclerView.VERTICAL) {
                    // Paints the bar in the strip below each child, from its bottom edge down by
                    // size pixels.
                    c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + size).toFloat(), paint)
                } else {
                    c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + size).toFloat(), child.bottom.toFloat(), paint)
                }
            }
        }
    }

    private class GridDivider(color: Int, private val size: Int) : RecyclerView.ItemDecoration() {
        private val paint = Paint().apply { this.color = color }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) return
            // If the layout manager is not a GridLayoutManager, this falls back to 1 span: no side
            // insets, and a top gap above every item but the first.
            val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
            // The column is position modulo spanCount, which matches the grid when each item takes
            // one span. Each item gives up the same total width, and every inner gap is exactly
            // size: spanCount 3 and size 30 give left/right 0/20, 10/10 and 20/0.
            val column = position % spanCount
            outRect.left = column * size / spanCount
            outRect.right = size - (column + 1) * size / spanCount
            if (position >= spanCount) outRect.top = size
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // Skips drawing when the resolved color is fully transparent.
            if (paint.alpha == 0) return
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                // Paints only the strip above each child, so the column gaps are left unpainted.
                c.drawRect(child.left.toFloat(), (child.top - size).toFloat(), child.right.toFloat(), child.top.toFloat(), paint)
            }
        }
    }
}
