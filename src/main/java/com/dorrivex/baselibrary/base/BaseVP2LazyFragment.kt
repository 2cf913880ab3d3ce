/*
 * Lazy-loading base that treats the first onResume as the first visible moment, so it works even
 * when no visibility hint ever arrives. Its onResume calls lazyLoad once and calls onVisible on
 * later resumes. It skips onVisible when super.onResume has already reported it.
 * setUserVisibleHint and initFragmentData repeat the parent's behaviour.
 */
package com.dorrivex.baselibrary.base

import android.util.Log

abstract class BaseVP2LazyFragment<out P : IBasePresenter> : BaseLazyFragment<P>() {

    override fun onResume() {
        super.onResume()
        // super.onResume has already run, so on a first resume with a visible hint onVisible fires
        // before lazyLoad.
        if (firstVisible) {
            firstVisible = false
            lazyLoad()
        } else if (!(userVisibleHint && lazyEnabled)) { // 否则 super.onResume() 已调用 onVisible()
            onVisible()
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

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the parent's loaded flag through its setter, because that field is private.
        setLoaded(false)
        firstVisible = true
        setPreloaded(true)
        firstVisible = true
        firstInvisible = true
    }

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

    override fun initFragmentData() {
        Log.e("fragment_initialize", javaClass.simpleName)
        loadInitData()
        lazyLoad()
    }

    companion object {
        private val TAG: String = BaseVP2LazyFragment::class.java.simpleName
    }
}
