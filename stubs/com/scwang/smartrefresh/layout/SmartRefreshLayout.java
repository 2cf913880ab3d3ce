// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh:SmartRefreshLayout), not served by Maven Central with the API this app calls: a pull-down-to-refresh / pull-up-to-load container around one content view.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;

    private RefreshHeader mHeader;
    private View mContent;
    private RefreshState mState = RefreshState.None;
    private boolean mEnableRefresh = true, mEnableLoadMore, mManualLoadMore, mNoMoreData, mDragging, mInitialized;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private int mSpinner, mHeaderHeight;
    private float mDownY;
    private ValueAnimator mAnimator;
    private final int mTouchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (mHeader != null && child == mHeader.getView()) return;
        if (child instanceof RefreshHeader) {
            mHeader = (RefreshHeader) child;
            mInitialized = false;
        } else if (mContent == null) {
            mContent = child;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mHeader == null && sHeaderCreator != null) setRefreshHeader(sHeaderCreator.createRefreshHeader(getContext(), this));
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mHeader != null) removeView(mHeader.getView());
        mHeader = header;
        mInitialized = false;
        addView(header.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh) return false;
        post(this::startRefresh);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        mNoMoreData = false;
        if (mState == RefreshState.Refreshing) {
            int delay = mHeader == null ? 0 : mHeader.onFinish(this, success);
            setState(RefreshState.RefreshFinish);
            postDelayed(() -> animateSpinner(0, RefreshState.None), Math.max(delay, 0));
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        // No footer exists in this stub, so finishing a load only sets the state back to None; the
        // library also animates its footer away.
        if (mState == RefreshState.Loading) setState(RefreshState.None);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        mNoMoreData = true;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        return this;
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        animateSpinner(mHeaderHeight, null);
        if (mHeader != null) {
            mHeader.onReleased(this, mHeaderHeight, mHeaderHeight * 2);
            mHeader.onStartAnimator(this, mHeaderHeight, mHeaderHeight * 2);
        }
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        // The spinner goes back to 0 and no footer is shown while loading, unlike the library,
        // which holds the footer open until finishLoadMore.
        animateSpinner(0, null);
        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) return;
        mState = state;
        if (mHeader != null) mHeader.onStateChanged(this, old, state);
    }

    private void moveSpinner(int spinner, boolean dragging) {
        mSpinner = spinner;
        if (mContent != null) mContent.setTranslationY(spinner);
        if (mHeader != null) {
            mHeader.getView().setTranslationY(spinner - mHeaderHeight);
            if (spinner >= 0) mHeader.onMoving(dragging, mHeaderHeight == 0 ? 0 : spinner / (float) mHeaderHeight, spinner, mHeaderHeight, mHeaderHeight * 2);
        }
    }

    private void animateSpinner(int to, RefreshState endState) {
        if (mAnimator != null) mAnimator.cancel();
        mAnimator = ValueAnimator.ofInt(mSpinner, to).setDuration(250);
        mAnimator.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue(), false));
        if (endState != null) mAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                setState(endState);
            }
        });
        mAnimator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mState == RefreshState.None && mContent != null) {
            float dy = ev.getY() - mDownY;
            if (dy > mTouchSlop && mEnableRefresh && !mContent.canScrollVertically(-1)) mDragging = true;
            else if (dy < -mTouchSlop && mEnableLoadMore && !mNoMoreData && !mContent.canScrollVertically(1)) mDragging = true;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return mState == RefreshState.None;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && !onInterceptTouchEvent(ev)) return true;
                // The pull is a fixed half of the finger distance with no upper limit; the library
                // damps the pull and caps it at a maximum drag height.
                int spinner = (int) ((ev.getY() - mDownY) / 2);
                spinner = mEnableRefresh ? spinner : Math.min(spinner, 0);
                spinner = mEnableLoadMore && !mNoMoreData ? spinner : Math.max(spinner, 0);
                moveSpinner(spinner, true);
                if (mHeader != null && mHeader.isSupportHorizontalDrag()) mHeader.onHorizontalDrag(ev.getX() / getWidth(), (int) ev.getX(), getWidth());
                if (spinner > 0) setState(spinner >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                else if (spinner < 0) setState(-spinner >= mHeaderHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (mState == RefreshState.ReleaseToRefresh) startRefresh();
                else if (mState == RefreshState.ReleaseToLoad) startLoadMore();
                else if (mSpinner != 0 || mState != RefreshState.None) animateSpinner(0, RefreshState.None);
                return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            if (child == mContent) height = child.getMeasuredHeight();
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
        if (mHeader != null) {
            int height = mHeader.getView().getMeasuredHeight();
            mHeaderHeight = height > 0 ? height : (int) (60 * getResources().getDisplayMetrics().density);
            if (!mInitialized) {
                mInitialized = true;
                mHeader.onInitialized(() -> this, mHeaderHeight, mHeaderHeight * 2);
            }
            mHeader.getView().setTranslationY(mSpinner - mHeaderHeight);
        } else if (mHeaderHeight == 0) {
            mHeaderHeight = (int) (60 * getResources().getDisplayMetrics().density);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }
}
