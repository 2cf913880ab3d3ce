/*
 * Text view whose touch handling can report a result other than the one its base class returns,
 * controlled by two package-visible flags.
 */
package com.welrozo.tv.player.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 解决超链接点击问题
 */
public class LinkTextView extends AppCompatTextView {

    public LinkTextView(Context context) {
        super(context);
    }

    public LinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    boolean interceptLinks = true;
    boolean touchConsumed;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Cleared before each dispatch so that only a value written while super.onTouchEvent runs
        // counts. When interceptLinks is true, that value is returned instead of super's result.
        touchConsumed = false;
        boolean ret = super.onTouchEvent(event);
        if (interceptLinks)
            return touchConsumed;
        return ret;
    }
}
