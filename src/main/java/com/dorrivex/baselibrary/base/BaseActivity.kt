/*
 * Base screen that wires a presenter and a helper into the activity lifecycle. The helper wraps
 * the context before attach and runs before the layout is set. Then the presenter is built from
 * the first type argument of the direct superclass and attached, and only after that does initView
 * run, so subclasses may use presenter there. On destroy the presenter is detached before the
 * activity tears down.
 */
package com.dorrivex.baselibrary.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.annotation.LayoutRes
import com.dorrivex.baselibrary.io.ToastUtils
import com.dorrivex.baselibrary.utils.ReflectUtils
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity
import java.lang.reflect.ParameterizedType

/**
 * Activity 基类：按泛型参数反射创建 Presenter 并 attach，
 * 通过 [ActivityHelper] 处理加载框、语言和竖屏。
 */
abstract class BaseActivity<P : BasePresenter?> : RxAppCompatActivity(), BaseView {

    private val helper = ActivityHelper(this)

    var presenter: P? = null
        private set

    val activity: BaseActivity<P>
        get() = this

    @LayoutRes
    abstract fun getLayoutId(): Int

    /** 布局和 Presenter 就绪后调用 */
    open fun initView() {}

    /** 设置界面布局，子类可改为带标题栏的布局 */
    protected open fun setupContentView() {
        setContentView(getLayoutId())
    }

    /**
     * Wrapping must happen here, before super, so every resource lookup of this activity goes
     * through the helper's context.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(helper.wrapContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper.onCreate(savedInstanceState)
        setupContentView()
        presenter = createPresenter()
        presenter?.attachView(this)
        initView()
    }

    private fun createPresenter(): P? {
        // Only the direct superclass is read, so a subclass of a concrete BaseActivity subclass,
        // or a type argument that is not a plain class, leaves presenter null.
        val type = javaClass.genericSuperclass as? ParameterizedType ?: return null
        val cls = type.actualTypeArguments.firstOrNull() as? Class<*> ?: return null
        return ReflectUtils.newInstance<P>(cls)
    }

    override fun onResume() {
        super.onResume()
        helper.onResume()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        helper.onConfigurationChanged(newConfig)
    }

    override fun onDestroy() {
        presenter?.detachView()
        super.onDestroy()
    }

    override fun getCtx(): Context? = this

    override fun getBaseActivity(): BaseActivity<*>? = this

    override fun showProgressDialog() {
        helper.showProgress(null)
    }

    override fun hideProgressDialog() {
        helper.hideProgressDialog()
    }

    override fun onRequestFinish() {}

    /**
     * Ignores guess; a null or empty message shows no toast.
     */
    override fun showError(e: Throwable, guess: Boolean) {
        ToastUtils.show(e.message)
    }

    fun startActivity(cls: Class<*>) {
        startActivity(Intent(this, cls))
    }
}
