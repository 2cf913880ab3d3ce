/*
 * Extends the GSY standard player with a danmaku overlay whose DanmakuPlayController starts as
 * soon as the view is built and then follows playback. The controller resumes on video resume or
 * when a click leaves the player playing, and pauses on pause. The danmaku player is released on
 * completion and on release. The layout's own buttons only report to a BusinessListener, except
 * start, which also toggles playback. On entering fullscreen the show flag and listener are copied
 * to the new player. On leaving fullscreen the flag is taken back and the fullscreen copy's
 * danmaku player is released. A cover image stays visible until the video is prepared, and a
 * progress view is visible only while preparing.
 */
package com.welrozo.tv.player.app.widget.danmuku

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.welrozo.tv.player.app.utils.ImageLoader
import com.kuaishou.akdanmaku.render.SimpleRenderer
import com.kuaishou.akdanmaku.ui.DanmakuView
import com.kuaishou.akdanmaku.ui.DanmakuPlayer
import com.qiuju.app.R
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer

class DanmakuVideoPlayer : StandardGSYVideoPlayer {
  /**
   * Set in initDanmaku; releaseDanmaku treats a non-null value as a sign that the danmaku player
   * was built.
   */
  var ksDanmuku: DanmakuView? = null   // 快手弹幕
  /**
   * Flipped by the toggle button; drives both the toggle icon and the controller's visibility.
   */
  var danmaKuShow = true

  var danmakuPlayer: DanmakuPlayer? = null

  var danmakuPlayController: DanmakuPlayController? = null

  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  override fun getLayoutId(): Int {
    return R.layout.danmaku_layout
  }

  override fun init(context: Context) {
    super.init(context)
    initDanmaku(context)
    bindControls()
  }

  private fun initDanmaku(context: Context) {
    val danmakuView = findViewById<DanmakuView>(R.id.ks_danmaku_view)
    ksDanmuku = danmakuView
    // Items of type 2 are drawn by UpIconRenderer with the up icon, and other items by
    // SimpleRenderer.
    val ksConfig = SimpleRenderer()
    // 类型 2 的弹幕使用带图标的渲染
    val engine = com.kuaishou.akdanmaku.render.TypedDanmakuRenderer(ksConfig, arrayOf(
      2 to UpIconRenderer(
        ResourcesCompat.getDrawable(resources, R.mipmap.icon_danmaku_input_text_up_icon, context.theme)!!
      )
    ))
    danmakuPlayer = DanmakuPlayer(engine).apply { bindView(danmakuView) }
    // danmakuPlayer was assigned on the line above, so it is not null here.
    danmakuPlayController = DanmakuPlayController(context, danmakuPlayer!!, danmakuView)
    // Started at once, before any video plays; later pause and resume calls follow playback.
    danmakuPlayController?.start()
  }

  private fun bindControls() {
    // Each listener hands this player to a companion function; if the layout lacks one of these
    // ids, init throws on the null view.
    findViewById<ImageView>(R.id.toogle_danmaku).setOnClickListener { onDanmakuToggleClick(this, it) }
    findViewById<ImageView>(R.id.iv_reload).setOnClickListener { onReloadClick(this, it) }
    findViewById<ImageView>(R.id.iv_start).setOnClickListener { onStartClick(this, it) }
    findViewById<ImageView>(R.id.iv_live_more).setOnClickListener { onMoreClick(this, it) }
    findViewById<TextView>(R.id.tv_copy_link).setOnClickListener { onCopyLinkClick(this, it) }
    findViewById<ImageView>(R.id.back).setOnClickListener { onBackClick(this, it) }
  }

  interface BusinessListener {
    fun onReload()
    fun onBack()
    fun onMore()
    fun onCopyLink()
    fun onPlayClick()
  }

  private var businessListener: BusinessListener? = null

  fun setOnBusinessListener(listener: BusinessListener?) {
    businessListener = listener
  }


  fun setCopyLinkVisible(visible: Boolean) {
    if (visible) {
      findViewById<TextView>(R.id.tv_copy_link).visibility = View.VISIBLE
    } else {
      findViewById<TextView>(R.id.tv_copy_link).visibility = View.GONE
    }
  }

  private fun releaseDanmaku(danmakuVideoPlayer: DanmakuVideoPlayer?) {
    // A null argument or a player without a danmaku view does nothing.
    if (danmakuVideoPlayer?.ksDanmuku != null) {
      Debuger.printfError("release Danmaku!")
      danmakuVideoPlayer.danmakuPlayer?.release()
    }
  }

  override fun cloneParams(from: GSYBaseVideoPlayer, to: GSYBaseVideoPlayer) {
    super.cloneParams(from, to)
  }

  /**
   * 发送弹幕方法
   */
  fun sendDanmaku(text: String?, isLocal: Boolean) {
    // null text is dropped; isLocal is passed on to the controller as given.
    if (text == null) {
      return
    }
    danmakuPlayController?.send(text, isLocal)
  }


  private fun refreshDanmakuToggle() {
    // post runs the update after the current click has finished being handled.
    post {
      updateToggleIcon(this)
    }
  }

  private fun updateToggleIcon(danmakuVideoPlayer: DanmakuVideoPlayer) {
    danmakuVideoPlayer.findViewById<ImageView>(R.id.toogle_danmaku)?.setImageResource(
      if (danmakuVideoPlayer.danmaKuShow)
        R.mipmap.icon_live_danmu_on
      else
        R.mipmap.icon_live_danmu_off
    )
    danmakuVideoPlayer.danmakuPlayController?.setVisible(danmakuVideoPlayer.danmaKuShow)
  }

  override fun startWindowFullscreen(context: Context, actionBar: Boolean, statusBar: Boolean): GSYBaseVideoPlayer {
    // super builds the fullscreen player; the show flag and listener are copied so the toggle
    // state and callbacks carry over.
    val mShuyuStandardVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar) as DanmakuVideoPlayer?
    // 切换横屏
    if (mShuyuStandardVideoPlayer != null) {
      mShuyuStandardVideoPlayer.danmaKuShow = danmaKuShow
      mShuyuStandardVideoPlayer.businessListener = businessListener

    }
    return mShuyuStandardVideoPlayer!!
  }

  override fun resolveNormalVideoShow(oldF: View, vp: ViewGroup, gsyVideoPlayer: GSYVideoPlayer) {
    super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer)
    // gsyVideoPlayer is the fullscreen player being left; its flag is copied back and its danmaku
    // player is released, while this player's own danmaku player keeps running.
    val gsyDanmu = gsyVideoPlayer as DanmakuVideoPlayer
    danmaKuShow = gsyDanmu.danmaKuShow
    // 切换竖屏
    if (gsyDanmu.ksDanmuku != null) {
      releaseDanmaku(gsyDanmu)
    }
  }

  protected fun resumeDanmaku() {
    danmakuPlayController?.start()
  }

  protected fun pauseDanmaku() {
    danmakuPlayController?.pause()
  }

  /**
   * =====播放状态相关回调======
   */
  override fun changeUiToPlayingShow() {
    super.changeUiToPlayingShow()
    findViewById<RelativeLayout>(R.id.rl_progress).visibility = View.GONE

  }

  override fun onVideoResume(seek: Boolean) {
    super.onVideoResume(seek)
    resumeDanmaku()
  }

  override fun onVideoPause() {
    super.onVideoPause()
    pauseDanmaku()
  }

  override fun onPrepared() {
    super.onPrepared()
    findViewById<ImageView>(R.id.iv_cover).visibility = View.GONE
  }

  override fun clickStartIcon() {
    // super toggles playback first, so the state read here is the new one: now playing resumes
    // danmaku and now paused pauses it.
    super.clickStartIcon()
    if (mCurrentState == CURRENT_STATE_PLAYING) {
      resumeDanmaku()
    } else if (mCurrentState == CURRENT_STATE_PAUSE) {
      pauseDanmaku()
    }
  }

  override fun changeUiToPreparingShow() {
    super.changeUiToPreparingShow()
    // rl_progress shows while preparing and is hidden again in changeUiToPlayingShow and
    // changeUiToCompleteClear.
    findViewById<RelativeLayout>(R.id.rl_progress).visibility = View.VISIBLE
  }


  /**
   * 按播放状态更新播放按钮图标
   */
  override fun updateStartImage() {
    super.updateStartImage()
    // The library's start button is hidden; iv_start shows the pause icon while playing and the
    // play icon in every other state.
    mStartButton.visibility = View.GONE
    if (mCurrentState == CURRENT_STATE_PLAYING) {
      findViewById<ImageView>(R.id.iv_start).setImageResource(R.mipmap.icon_live_pause)
    } else if (mCurrentState == CURRENT_STATE_ERROR) {
      findViewById<ImageView>(R.id.iv_start).setImageResource(R.mipmap.icon_live_play)
    } else {
      findViewById<ImageView>(R.id.iv_start).setImageResource(R.mipmap.icon_live_play)
    }
  }

  /**
   * =====播放状态相关回调======
   */

  override fun release() {
    super.release()
    // Danmaku is released after super has released the video.
    danmakuPlayer?.release()
  }

  override fun changeUiToCompleteClear() {
    super.changeUiToCompleteClear()
    findViewById<RelativeLayout>(R.id.rl_progress).visibility = View.GONE
  }

  override fun onCompletion() {
    super.onCompletion()
    // Releases this player's danmaku player when the video ends.
    releaseDanmaku(this)
  }


  override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
    super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
    //不要给触摸SeekBar事件
    mChangePosition = false

    //不要给触摸音量事件
    mChangeVolume = false

    //不要给触摸亮度事件
    mBrightness = false
  }

  /**
   * The placeholder shows in iv_cover until the cover loads; onPrepared hides iv_cover.
   */
  fun setCover(cover: String) {
    ImageLoader.loadContextUrlPlaceholder(
      activityContext,
      cover, findViewById(R.id.iv_cover), R.mipmap.bg_live_place_holder
    )
  }

  fun setFireText(text: String?) {
    findViewById<TextView>(R.id.tv_fire).text = text
  }


  companion object {
    private fun onBackClick(player: DanmakuVideoPlayer, view: View) {
      player.businessListener?.onBack()
    }

    private fun onDanmakuToggleClick(player: DanmakuVideoPlayer, view: View) {
      // Flips the flag first so the posted refresh reads the new value.
      player.danmaKuShow = !player.danmaKuShow
      player.refreshDanmakuToggle()
    }

    private fun onReloadClick(mShuyuStandardVideoPlayer: DanmakuVideoPlayer, view: View) {
      mShuyuStandardVideoPlayer.businessListener?.onReload()
    }

    private fun onStartClick(mShuyuStandardVideoPlayer: DanmakuVideoPlayer, view: View) {
      // The listener is told before clickStartIcon toggles playback and danmaku.
      mShuyuStandardVideoPlayer.businessListener?.onPlayClick()
      mShuyuStandardVideoPlayer.clickStartIcon()
    }


    private fun onMoreClick(mShuyuStandardVideoPlayer: DanmakuVideoPlayer, view: View) {
      mShuyuStandardVideoPlayer.businessListener?.onMore()
    }

    private fun onCopyLinkClick(mShuyuStandardVideoPlayer: DanmakuVideoPlayer, view: View) {
      mShuyuStandardVideoPlayer.businessListener?.onCopyLink()
    }
  }
}
