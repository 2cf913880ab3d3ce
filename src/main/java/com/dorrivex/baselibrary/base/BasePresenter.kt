package com.dorrivex.baselibrary.base

/**
 * 所有 Presenter 的类型：由 [BaseActivity]/[BaseFragment] 反射创建，并 attach 到其 View。
 */
interface BasePresenter : IBasePresenter
