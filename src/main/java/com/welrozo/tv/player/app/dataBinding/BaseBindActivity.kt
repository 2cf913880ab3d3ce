/*
 * Lets an activity inflate its content through data binding rather than a plain layout. The
 * subclass only supplies the layout id and a presenter type.
 */
package com.welrozo.tv.player.app.dataBinding

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.base.BasePresenter

/**
 *   Activity+DataBinding基类
 */
abstract class BaseBindActivity<P : BasePresenter, B : ViewDataBinding?> : BaseActivity<P>() {
    override fun setupContentView() {
        DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutId())
    }
}
