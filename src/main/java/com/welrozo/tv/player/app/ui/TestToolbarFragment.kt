/*
 * Declares a lazily loaded fragment that only inflates the test toolbar layout; both data hooks
 * are empty and its context comes from the host activity.
 */
package com.welrozo.tv.player.app.ui

import android.content.Context
import android.os.Bundle

import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.base.BaseLazyFragment
import com.dorrivex.baselibrary.base.BasePresenter

class TestToolbarFragment<P : BasePresenter> : BaseLazyFragment<P>() {
    override fun loadInitData() {}
    override fun getCtx(): Context? {
        return activity
    }

    /**
     * Requires the fragment to be attached to a BaseActivity host, otherwise the cast throws.
     */
    override fun getBaseActivity(): BaseActivity<*> {
        return activity as BaseActivity<*>
    }

    override fun getLayoutId(): Int = R.layout.activity_test_toolbar

    override fun loadData() {}

    companion object {
        fun newInstance(): TestToolbarFragment<BasePresenter> {
            val args = Bundle()
            val fragment = TestToolbarFragment<BasePresenter>()
            // An empty bundle still makes arguments non-null for later reads.
            fragment.arguments = args
            return fragment
        }
    }
}
