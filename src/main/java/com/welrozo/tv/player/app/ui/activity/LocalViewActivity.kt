/*
 * Plays a video file from local storage, using the path held by the MovieBean.RecordsBean passed
 * in the launching intent under movie_bean.
 */
package com.welrozo.tv.player.app.ui.activity

import android.content.Context
import android.widget.Toast
import com.welrozo.tv.player.app.base.RefreshActivity
import com.welrozo.tv.player.app.bean.MovieBean
import com.mirkowu.basetoolbar.BaseToolbar
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.base.BasePresenter
import kotlinx.android.synthetic.main.activity_local_view.*
import java.io.File

/**
 * 视频播放
 */
class LocalViewActivity : RefreshActivity<BasePresenter>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_local_view
    }

    override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null

    override fun getBaseActivity(): BaseActivity<*> = this

    override fun getCtx(): Context = this

    private fun playVideo(path: String) {
        val videoFile = File(path)
        // A missing file shows a toast and closes the screen instead of handing a bad path to the
        // VideoView.
        if (!videoFile.exists()) {
            Toast.makeText(this, "视频不存在", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        // 加载视频
        video_view.setVideoPath(videoFile.absolutePath)
        video_view.start()
        video_view.setOnPreparedListener {
        }
        video_view.setOnCompletionListener {
        }
        // Returning false from the error and info listeners reports those events as not handled by
        // this screen.
        video_view.setOnErrorListener { _, _, _ ->
            false
        }
        video_view.setOnInfoListener { _, _, _ ->
            false
        }
    }

    override fun initView() {
        // The non-null cast throws if the intent carries no movie_bean extra, so callers must
        // always supply it.
        val movie = intent?.getSerializableExtra("movie_bean") as MovieBean.RecordsBean
        val localUrl = movie.localUrl
        playVideo(localUrl)
    }

    override fun loadData() {
    }

}
