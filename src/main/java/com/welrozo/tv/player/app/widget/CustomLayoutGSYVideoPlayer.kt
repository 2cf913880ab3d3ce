/*
 * Extends the GSY standard player with its own layout and a start icon that pauses while playing
 * and starts playback in any other state. Icon changes go through currentPlayer, the player now on
 * screen, which can be a different instance such as a fullscreen copy, so the icon is updated on
 * that instance. onPrepared clears the icon and calls the start listener, and a seek that ends
 * while paused calls startPlayLogic. In fullscreen, swipe gestures on the surface never seek or
 * change volume or brightness.
 */
package com.welrozo.tv.player.app.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.welrozo.tv.player.app.widget.viewpager.viewpagerlayoutmanager.ViewPagerListener
import com.qiuju.app.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import me.jessyan.autosize.utils.LogUtils

class CustomLayoutGSYVideoPlayer : StandardGSYVideoPlayer {

  /**
   * Looked up by id in init; every use goes through ?., so a layout without that view just skips
   * icon changes.
   */
  private var startIcon: ImageView? = null
  /**
   * Set only by setOnClickStartButton and called at the end of onPrepared; null means nobody is
   * told.
   */
  private var startListener: StartButtonListener? = null

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  override fun getLayoutId(): Int {
    return R.layout.video_layout_custom_gsy
  }

  fun setClickPlayer(clickPlayer: Boolean) {

  }

  fun setCanPlay(canPlay: Boolean) {

  }

  fun setOnPlayerListener(listener: ViewPagerListener?) {

  }

  fun setOnClickBackButton(onClickBackButton: BackButtonListener) {
  }

  interface StartButtonListener {
    fun onStart()
  }

  interface BackButtonListener {

  }

  /**
   * 触发开始按钮的点击逻辑
   */
  private fun clickStart() {
    clickStartIcon()
  }


  private fun refreshStartIcon() {
    // The cast throws if the player on screen is not a CustomLayoutGSYVideoPlayer.
    val borrowingPlayer = currentPlayer as CustomLayoutGSYVideoPlayer
    if (currentState == CURRENT_STATE_PLAYING) {
      borrowingPlayer.startIcon?.setImageResource(R.mipmap.icon_play_pause)
      borrowingPlayer.startIcon?.setImageResource(0)
    } else {
      borrowingPlayer.startIcon?.setImageResource(R.mipmap.icon_play_start)
    }
  }

  private fun setImageVIewRes(id: Int) {
    // Logs the state and icon id before changing the icon on the player that is on screen.
    LogUtils.e("mCurrentState 104${mCurrentState}======iconId$id")
    val borrowingPlayer = currentPlayer as CustomLayoutGSYVideoPlayer
    borrowingPlayer.startIcon?.setImageResource(id)
  }

  override fun init(context: Context) {
    super.init(context)
    startIcon = findViewById(R.id.start)
    // 播放中点击暂停，暂停时点击继续
    startIcon?.setOnClickListener {
      // Playing means pause; paused, not started, finished or failed all go to clickStart, which
      // calls the library's clickStartIcon.
      when (mCurrentState) {
        CURRENT_STATE_PLAYING -> onVideoPause()
        CURRENT_STATE_PAUSE -> clickStart()
        else -> clickStart() // 未开始、播完或出错时开始播放
      }
    }
    // Runs after the listener is set so the icon matches the state the player starts in.
    refreshStartIcon()
  }


  /**
   * 准备成功
   */
  override fun onPrepared() {
    super.onPrepared()
    LogUtils.e(" PagerLayout onPrepared currentState:$mCurrentState")
    val borrowingPlayer = currentPlayer as CustomLayoutGSYVideoPlayer
    // Resource id 0 leaves the icon empty once the video is ready to play.
    borrowingPlayer.startIcon?.setImageResource(0)
    startListener?.onStart()
  }

  override fun onSeekComplete() {
    super.onSeekComplete()
    val currentPlayer = currentPlayer
    // Reads the state of the player on screen, not of this instance.
    if (currentPlayer.currentState == CURRENT_STATE_PAUSE) {
      currentPlayer.startPlayLogic()
    }
  }

  fun setOnClickStartButton(listener: StartButtonListener?) {
    startListener = listener
  }


  override fun updateStartImage() {
    // super sets the icons first; only the three states below are then changed, and any other
    // state keeps what super set.
    super.updateStartImage()
    val shuyuPlayer: StandardGSYVideoPlayer? = this
    when (shuyuPlayer?.currentState) {
      CURRENT_STATE_NORMAL -> {
        val startButton = shuyuPlayer?.startButton
        if (startButton is ImageView) {
          startButton?.setImageResource(R.mipmap.icon_video_play)
        }
      }
      CURRENT_STATE_PLAYING -> {
        setImageVIewRes(R.mipmap.icon_play_pause)
        val startButton = shuyuPlayer?.startButton
        if (startButton is ImageView) {
          startButton?.setImageResource(0)
        }
      }
      CURRENT_STATE_PAUSE -> {
        setImageVIewRes(R.mipmap.icon_play_start)
        val startButton = shuyuPlayer?.startButton
        if (startButton is ImageView) {
          startButton?.setImageResource(R.mipmap.icon_video_play)
        }
      }
    }
  }

  /**
   * super first works out which gesture the swipe is; clearing the three flags afterwards means no
   * seek, volume or brightness change follows.
   */
  override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
    super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
    //不要给触摸SeekBar事件
    mChangePosition = false

    //不要给触摸音量事件
    mChangeVolume = false

    //不要给触摸亮度事件
    mBrightness = false
  }
}
