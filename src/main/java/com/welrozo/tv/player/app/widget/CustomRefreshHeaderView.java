/*
 * Supplies a pull-to-refresh header for SmartRefreshLayout that shows a text panel while idle or
 * pulling and a frame-animation panel while refreshing. The layout drives it through RefreshHeader
 * callbacks: onStateChanged picks the visible panel, onStartAnimator starts the animation drawn as
 * leftImage's background, and onFinish stops it and sets the close delay. setBackgroundColor and
 * setTextColor affect only the inflated text panel and its label.
 */
package com.welrozo.tv.player.app.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiuju.app.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/*
自定义刷新样式
 */

public class CustomRefreshHeaderView extends LinearLayout implements RefreshHeader {

    private Context context;
    private LinearLayout textLayout;
    private LinearLayout animLayout;
    private ImageView leftImage;
    private TextView textView;

    /**
     * Assigned only in startAnimation, so it stays null until the layout first calls
     * onStartAnimator.
     */
    private AnimationDrawable animDrawable; //帧动画

    public CustomRefreshHeaderView(Context context) {
        this(context, null);
    }

    public CustomRefreshHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Inflating with a null root drops the layout's own root size attributes, so full width
        // and wrap-content height are applied by hand on the next line.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_refresh_head, null);
        view.setLayoutParams(params);
        textLayout = view.findViewById(R.id.ll_text);
        animLayout = view.findViewById(R.id.ll_anim);
        leftImage = view.findViewById(R.id.iv_left);
        textView = view.findViewById(R.id.tv_text);
        addView(view);
        initExtra(context);
    }

    private void initExtra(Context context) {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int headHeight, int extendHeight) {
        //开始动画
        startAnimation();
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        //动画结束
        animDrawable.stop();
        // The returned value is the time in milliseconds the layout waits before closing the
        // header. The stop call above needs onStartAnimator to have run first, because that is
        // where animDrawable is set.
        return 500;
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, com.scwang.smartrefresh.layout.constant.RefreshState oldState, com.scwang.smartrefresh.layout.constant.RefreshState newState) {
        // Only None and PullDownToRefresh show the text panel, and only Refreshing shows the
        // animation. Other states, such as ReleaseToRefresh, fall to default and keep whichever
        // panel was last visible.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                textLayout.setVisibility(VISIBLE);
                animLayout.setVisibility(GONE);
                break;
            case Refreshing:
                textLayout.setVisibility(GONE);
                animLayout.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void setBackgroundColor(int colorId) {
        // The null check covers calls that arrive before the constructor has inflated textLayout.
        // Only the text panel is colored, not this view itself.
        if (null != textLayout) {
            textLayout.setBackgroundColor(colorId);
        }
    }

    public void setTextColor(int colorId) {
        if (null != textView) {
            textView.setTextColor(colorId);
        }
    }

    /**
     * 开始动画
     */
    private void startAnimation() {
        // The cast requires iv_left's background in the inflated layout to be an
        // AnimationDrawable; any other drawable throws ClassCastException.
        animDrawable = (AnimationDrawable) leftImage.getBackground();
        animDrawable.start();
    }

}
