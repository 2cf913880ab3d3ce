// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java), which Maven Central does not serve: the player view.
// It plays nothing: it keeps the URL, title and play state, shows them on a cover over a black surface, and runs the
// state changes and UI hooks (onPrepared, changeUiTo*, updateStartImage) the app's subclasses override.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;
import java.util.Map;

public abstract class GSYBaseVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected View mStartButton;
    protected ImageView mFullscreenButton;
    protected TextView mCover;
    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected boolean mLooping;
    protected boolean mTouchWiget = true;
    protected boolean mRotateViewAuto = true;
    protected boolean mLockLand;
    protected boolean mShowFullAnimation = true;
    protected boolean mNeedLockFull;
    protected boolean mReleaseWhenLossAudio = true;
    protected int mShrinkImageRes;
    protected int mEnlargeImageRes;
    protected VideoAllCallBack mVideoAllCallBack;
    protected LockClickListener mLockClickListener;
    /** The full-screen copy of this player while it is shown, or null. */
    protected GSYBaseVideoPlayer mFullWindowPlayer;
    /** For a full-screen copy: the player it was made from. */
    protected GSYBaseVideoPlayer mSmallPlayer;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        setBackgroundColor(Color.BLACK);
        mCover = new TextView(context);
        mCover.setGravity(Gravity.CENTER);
        mCover.setTextColor(Color.WHITE);
        addView(mCover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (getLayoutId() != 0) {
            View.inflate(context, getLayoutId(), this);
        }
        mStartButton = findOwnView("start", new ImageView(context));
        mStartButton.setOnClickListener(v -> clickStartIcon());
        mFullscreenButton = (ImageView) findOwnView("fullscreen", new ImageView(context));
        refreshCover();
    }

    /** The layout's view with that id name, or the given fallback (added to this view) when the layout has none. */
    private View findOwnView(String idName, View fallback) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        View view = id != 0 ? findViewById(id) : null;
        if (view == null) {
            addView(fallback, new LayoutParams(0, 0));
            view = fallback;
        }
        return view;
    }

    private void refreshCover() {
        String state = mCurrentState == CURRENT_STATE_PLAYING ? "\u25B6 " : mCurrentState == CURRENT_STATE_PAUSE ? "\u275A\u275A " : "";
        mCover.setText(state + (mTitle != null ? mTitle : mUrl != null ? mUrl : ""));
        mFullscreenButton.setImageResource(mSmallPlayer != null ? mShrinkImageRes : mEnlargeImageRes);
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        if (state == CURRENT_STATE_PREPAREING) {
            changeUiToPreparingShow();
        } else if (state == CURRENT_STATE_PLAYING) {
            changeUiToPlayingShow();
        } else if (state == CURRENT_STATE_AUTO_COMPLETE) {
            changeUiToCompleteClear();
        }
        updateStartImage();
        refreshCover();
    }

    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        // cachePath and mapHeadData are ignored here; the library uses them for the cache folder
        // and the request headers.
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void startPlayLogic() {
        if (mUrl == null || mUrl.isEmpty()) {
            setStateAndUi(CURRENT_STATE_ERROR);
            return;
        }
        GSYVideoManager.PLAYERS.add(this);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        // Nothing is opened or decoded: preparation ends on the next frame, while the library
        // calls onPrepared only once its player engine has the media ready.
        post(() -> {
            if (mCurrentState == CURRENT_STATE_PREPAREING) {
                onPrepared();
            }
        });
    }

    public void onPrepared() {
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        }
    }

    public void onSeekComplete() {
    }

    public void onCompletion() {
        setStateAndUi(mLooping ? CURRENT_STATE_PLAYING : CURRENT_STATE_AUTO_COMPLETE);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PREPAREING) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    /**
     * seek is ignored and only the state changes; the library resumes playback and, when seek is
     * true, returns to the saved position.
     */
    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        } else if (mCurrentState != CURRENT_STATE_PREPAREING) {
            startPlayLogic();
        }
    }

    public void release() {
        GSYVideoManager.PLAYERS.remove(this);
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    protected void updateStartImage() {
    }

    protected void changeUiToPreparingShow() {
    }

    protected void changeUiToPlayingShow() {
    }

    protected void changeUiToCompleteClear() {
    }

    /** Decides what a drag on the surface changes: position for a sideways drag, else volume/brightness. */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // Here the longer axis decides, with no threshold, and a vertical drag sets both volume
        // and brightness; the library needs a minimum move and picks brightness or volume by the
        // half of the screen the drag started in.
        mChangePosition = absDeltaX > absDeltaY;
        mChangeVolume = !mChangePosition;
        mBrightness = !mChangePosition;
    }

    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mCache = from.mCache;
        to.mLooping = from.mLooping;
        to.mTouchWiget = from.mTouchWiget;
        to.mRotateViewAuto = from.mRotateViewAuto;
        to.mLockLand = from.mLockLand;
        to.mShrinkImageRes = from.mShrinkImageRes;
        to.mEnlargeImageRes = from.mEnlargeImageRes;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mLockClickListener = from.mLockClickListener;
        to.mCurrentState = from.mCurrentState;
    }

    /** Shows a copy of this player over the whole activity content and returns it. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // actionBar and statusBar are ignored: this stub hides neither bar, unlike the library.
        Activity activity = (Activity) getActivityContext(context);
        ViewGroup content = activity.findViewById(android.R.id.content);
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class).newInstance(activity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        cloneParams(this, full);
        full.mSmallPlayer = this;
        mFullWindowPlayer = full;
        content.addView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        full.setStateAndUi(full.mCurrentState);
        return full;
    }

    /** Back from full screen: takes the state of the full-screen copy and removes it. */
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (oldF != null && oldF.getParent() == vp) {
            vp.removeView(oldF);
        }
        if (gsyVideoPlayer != null) {
            cloneParams(gsyVideoPlayer, this);
            GSYVideoManager.PLAYERS.remove(gsyVideoPlayer);
        }
        mFullWindowPlayer = null;
        setStateAndUi(mCurrentState);
    }

    /** Called by GSYVideoManager.backFromWindowFull for the player the full-screen copy was made from. */
    public void backFromFull(GSYVideoPlayer full, ViewGroup vp) {
        resolveNormalVideoShow(full, vp, full);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
        }
    }

    /** Full screen in landscape, back to the normal view in portrait. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && mFullWindowPlayer == null) {
            startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT && mFullWindowPlayer != null) {
            GSYVideoManager.backFromWindowFull(activity);
        }
    }

    public GSYVideoPlayer getCurrentPlayer() {
        return (GSYVideoPlayer) (mFullWindowPlayer != null ? mFullWindowPlayer : this);
    }

    public GSYVideoPlayer getFullWindowPlayer() {
        return (GSYVideoPlayer) mFullWindowPlayer;
    }

    public GSYBaseVideoPlayer getSmallPlayer() {
        return mSmallPlayer;
    }

    public Context getActivityContext() {
        return getActivityContext(getContext());
    }

    private static Context getActivityContext(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    public int getCurrentState() { return mCurrentState; }
    public View getStartButton() { return mStartButton; }
    public ImageView getFullscreenButton() { return mFullscreenButton; }
    public void setVideoAllCallBack(VideoAllCallBack callBack) { mVideoAllCallBack = callBack; }
    public void setLockClickListener(LockClickListener listener) { mLockClickListener = listener; }
    public boolean isLooping() { return mLooping; }
    public void setLooping(boolean looping) { mLooping = looping; }
    public boolean isTouchWiget() { return mTouchWiget; }
    public void setTouchWiget(boolean touchWiget) { mTouchWiget = touchWiget; }
    public boolean isRotateViewAuto() { return mRotateViewAuto; }
    public void setRotateViewAuto(boolean rotateViewAuto) { mRotateViewAuto = rotateViewAuto; }
    public boolean isRotateWithSystem() { return mRotateViewAuto; }
    public boolean isLockLand() { return mLockLand; }
    public void setLockLand(boolean lockLand) { mLockLand = lockLand; }
    /**
     * This setting and the two after it are only stored here; the library animates the move to
     * full screen, can lock full screen, and releases the player when audio focus is lost.
     */
    public void setShowFullAnimation(boolean show) { mShowFullAnimation = show; }
    public void setNeedLockFull(boolean needLockFull) { mNeedLockFull = needLockFull; }
    public void setReleaseWhenLossAudio(boolean release) { mReleaseWhenLossAudio = release; }
    public void setShrinkImageRes(int res) { mShrinkImageRes = res; refreshCover(); }
    public void setEnlargeImageRes(int res) { mEnlargeImageRes = res; refreshCover(); }
}
