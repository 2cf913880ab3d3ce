/*
 * Builds the activity's content view, optionally with a toolbar above the subclass layout, and
 * offers status bar helpers. When a toolbar is wanted, setupContentView stacks it and the inflated
 * layout in a vertical LinearLayout, and the layout gets the remaining height.
 */
package com.welrozo.tv.player.app.base

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.base.BasePresenter
import com.mirkowu.basetoolbar.BaseToolbar
import com.mirkowu.statusbarutil.StatusBarUtil

/**
 * 带标题栏的 Activity：[createToolbarBuilder] 返回 null 时不加标题栏，界面只有子类布局。
 */
abstract class ToolbarActivity<P : BasePresenter?> : BaseActivity<P>() {

    /** 配置标题栏；返回 null 表示不要标题栏 */
    open fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder? = builder.setTitle(title)

    override fun setupContentView() {
        val builder = createToolbarBuilder(BaseToolbar.Builder(this))
        if (builder == null) {
            setContentView(getLayoutId())
            return
        }
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.addView(builder.build())
        // Passing root without attaching lets the layout inflate with parent-aware params; addView
        // then replaces them with height 0 and weight 1, so the content fills what the toolbar
        // leaves.
        val content = layoutInflater.inflate(getLayoutId(), root, false)
        root.addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
    }

    fun setStatusBarColor(@ColorRes color: Int) {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, color))
    }

    /** 状态栏文字和图标用深色 */
    fun setStatusTextDark() {
        StatusBarUtil.setLightMode(this, 3)
    }

    /** 白色状态栏、深色文字，用于浅色标题栏的界面 */
    fun initStatusBar() {
        setStatusBarColor(android.R.color.white)
        setStatusTextDark()
    }

    /** 透明状态栏，内容延伸到状态栏下，[view] 顶部留出状态栏高度；[darkText] 为 true 时状态栏文字用深色 */
    fun statusBarTranForView(view: View, darkText: Boolean = true) {
        StatusBarUtil.setTransparent(this)
        if (darkText) StatusBarUtil.setLightMode(this, 3) else StatusBarUtil.setDarkMode(this, 3)
        // Keeps the left, right and bottom padding and replaces the top padding with the status
        // bar height, so calling this twice does not add the height twice.
        view.setPadding(view.paddingLeft, StatusBarUtil.getStatusBarHeight(this), view.paddingRight, view.paddingBottom)
    }
}
