package com.welrozo.tv.player.app.base

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.io.StatusBarUtil
import com.mirkowu.basetoolbar.BaseToolbar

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
        val content = layoutInflater.inflate(getLayoutId(), root, false)
        root.addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
    }

    fun setStatusBarColor(@ColorRes color: Int) {
        window.statusBarColor = ContextCompat.getColor(this, color)
    }

    /** 状态栏文字和图标用深色 */
    @Suppress("DEPRECATION")
    fun setStatusTextBlankF5() {
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /** 白色状态栏、深色文字，用于浅色标题栏的界面 */
    fun initStatusBar() {
        setStatusBarColor(android.R.color.white)
        setStatusTextBlankF5()
    }

    /** 透明状态栏，内容延伸到状态栏下，[view] 顶部留出状态栏高度；[darkText] 为 true 时状态栏文字用深色 */
    @Suppress("DEPRECATION")
    fun statusBarTranForView(view: View, darkText: Boolean = true) {
        window.statusBarColor = Color.TRANSPARENT
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (darkText) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.decorView.systemUiVisibility = flags
        view.setPadding(view.paddingLeft, StatusBarUtil.getStatusBarHeight(this), view.paddingRight, view.paddingBottom)
    }
}
