/*
 * Adds lazy loading to BaseFragment, driven by setUserVisibleHint, plus a status layout with
 * loading, empty and error pages. The loaded flag works as a two-call handshake: the first
 * lazyLoad only sets it, and every later call runs onLazyLoad, which runs loadData.
 * initFragmentData, called from onViewCreated, calls lazyLoad, and the first visible hint calls it
 * too, so data loads once the view exists and the page has been shown, whichever comes second.
 * onDestroyView resets the flags so a recreated view repeats the handshake.
 */
package com.dorrivex.baselibrary.base

import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.DecodeFormat
import com.dorrivex.baselibrary.R
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager

abstract class BaseLazyFragment<out P : IBasePresenter> : BaseFragment<P>() {
    // 是否懒加载
    var lazyEnabled = true
        private set
    // 是否首次可见
    protected var firstVisible = true
    /**
     * The first hidden hint goes to onFirstInvisible instead of onInvisible.
     */
    protected var firstInvisible = true

    /**
     * True once the first lazyLoad call has happened, so the next call actually loads.
     */
    private var loaded: Boolean = false

    protected lateinit var statusLayoutManager: StatusLayoutManager

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset so that a new view goes through the handshake again.
        loaded = false
        firstVisible = true
        firstVisible = true
        firstInvisible = true
    }

    /**
     * For example, the hints true, false, true give lazyLoad, onFirstInvisible and then onVisible.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (lazyEnabled) {
            if (isVisibleToUser) {
                if (firstVisible) {
                    firstVisible = false
                    lazyLoad()
                } else {
                    onVisible()
                }
            } else {
                if (firstInvisible) {
                    firstInvisible = false
                    onFirstInvisible()
                } else {
                    onInvisible()
                }
            }
        }
    }

    /**
     * Fragment第一次可见
     */
    open fun onLazyLoad() {
        loadData()
    }

    /**
     * 延迟加载
     * 子类必须重写此方法
     */
    abstract fun loadData()

    /**
     * 第一次对用户不可见时的事件
     */
    fun onFirstInvisible() {

    }

    /**
     * 对用户不可见时的事件
     */
    open fun onInvisible() {

    }

    /**
     * 可见时的事件
     */
    open fun onVisible() {

    }

    override fun onResume() {
        super.onResume()
        // Pages hidden by the pager keep userVisibleHint false, so resuming them does not report
        // them visible.
        if (userVisibleHint) {
            if (lazyEnabled) {
                onVisible()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (userVisibleHint) {
            if (lazyEnabled) {
                onInvisible()
            }
        }
    }

    /**
     * 设置状态页布局。
     */
    fun initStatusLayout(view: View) {
        val builder = StatusLayoutManager.Builder(view)
        // The loading page shows a GIF loaded by Glide into iv_loading. Passing 0 as the
        // placeholder and error means no drawable is shown for them.
        builder.setLoadingLayout(View.inflate(requireContext(), R.layout.layout_loading, null).apply {
            com.bumptech.glide.Glide.with(context)
                    .asGif()
                    .load(R.mipmap.place_loading)
                    .apply(com.bumptech.glide.request.RequestOptions().set(com.bumptech.glide.load.resource.gif.GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888).placeholder(0)
                            .error(0)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                    .into(findViewById<ImageView>(R.id.iv_loading))
        })
        builder.setEmptyLayout(R.layout.layout_empty)
        builder.setErrorLayout(R.layout.layout_error)
        // Falls back to a transparent colour when there is no attached context.
        builder.setDefaultLayoutsBackgroundColor((attachedContext?.getColor(R.color.transparent))
                ?: Color.parseColor("#00000000"))
        builder.setEmptyClickViewID(R.id.bt_status_empty_click)
        builder.setErrorClickViewID(R.id.tv_error)
        builder.setOnStatusChildClickListener(object : me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener {
            override fun onEmptyChildClick(v: View?) {

            }

            // 延迟一秒后重新加载，并显示加载中布局
            override fun onErrorChildClick(v: View?) {
                // The retry is posted on the clicked view and runs one second later, while the
                // loading page is shown at once.
                v?.postDelayed({ loadData() }, 1000)
                statusLayoutManager.showLoadingLayout()
            }
        })
        // This is the only place that assigns the manager, so subclasses must call
        // initStatusLayout before using it.
        statusLayoutManager = builder.build()
    }

    /**
     * 懒加载
     */
    @Synchronized
    fun lazyLoad() {
        // Once loaded is set, every further call reloads. The method is synchronized so the check
        // and the set happen as one step.
        if (loaded) {
            onLazyLoad()
        } else {
            loaded = true
        }
    }

    /**
     * Setting true makes the next lazyLoad load at once instead of only setting the flag.
     */
    protected fun setLoaded(loaded: Boolean) {
        this.loaded = loaded
    }

    protected fun setPreloaded(preloaded: Boolean) {
    }

    override fun initFragmentData() {
        Log.e("fragment_initialize", javaClass.simpleName)
        loadInitData()
        lazyLoad()
    }

    abstract fun loadInitData()

    override fun onErrorDismissed() {
        super.onErrorDismissed()
        // Guards against subclasses that never called initStatusLayout.
        if (this::statusLayoutManager.isInitialized) {
            statusLayoutManager.showErrorLayout()
        }
    }

    companion object {
        private val TAG: String = BaseLazyFragment::class.java.simpleName
    }

}
