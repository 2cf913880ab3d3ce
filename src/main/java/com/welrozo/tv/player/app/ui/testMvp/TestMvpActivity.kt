/*
 * Screen with a toolbar and a fixed title. When the view is set up, it asks the presenter for
 * images twice: once through the ImagesCallback subclass of RxCallback, and once through success
 * and error lambdas. Only the error path has a visible effect, handing the throwable to showError.
 */
package com.welrozo.tv.player.app.ui.testMvp

import android.content.Context
import android.content.Intent
import android.view.View
import com.welrozo.tv.player.app.base.ToolbarActivity
import com.welrozo.tv.player.app.bean.ImageBean
import com.mirkowu.basetoolbar.BaseToolbar
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.io.ToastUtils
import com.dorrivex.baselibrary.network.RxCallback

class TestMvpActivity : ToolbarActivity<TestMvpPresenter>() {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, TestMvpActivity::class.java))
        }
    }

    override fun getLayoutId() = R.layout.activity_test_mvp

    override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder {
        builder.setTitle("MVP\u6a21\u677f")
        return builder
    }

    override fun initView() {
        // Presenter is nullable. When it is null, both safe-call chains stop, so no request is
        // subscribed and nothing is shown.
        presenter?.fetchImages()
                ?.subscribe(ImagesCallback())

        presenter?.fetchImages()
                ?.subscribe({ onImagesLoaded(it) }, { onLoadError(it) })

    }

    /**
     * Both this override and getCtx return this activity itself.
     */
    override fun getBaseActivity(): BaseActivity<*> {
        return this
    }

    override fun getCtx(): Context = this

    /**
     * The View argument is not read. Any call shows the app name as a toast.
     */
    fun onClick(view: View) {
        ToastUtils.show(getString(R.string.app_name))
    }

    class ImagesCallback internal constructor() : RxCallback<List<ImageBean>>() {
        override fun onSuccess(list: List<ImageBean>?) {

        }
    }

    private fun onImagesLoaded(ignored: List<ImageBean>) {

    }

    /**
     * The error goes to showError, which comes from the base activity.
     */
    private fun onLoadError(throwable: Throwable) {
        showError(throwable)
    }
}
