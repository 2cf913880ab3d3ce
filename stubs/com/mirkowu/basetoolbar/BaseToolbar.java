// Stand-in for BaseToolbar by mirkowu (com.github.mirkowu:BaseToolbar), not served by Maven Central with the API this app calls: a title bar view with a back button, a centred title and right-hand items, made by its Builder.
package com.mirkowu.basetoolbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BaseToolbar extends FrameLayout {
    private final TextView mTitleView;
    private final LinearLayout mRightLayout;
    private final int mItemPadding;

    public BaseToolbar(Context context) {
        super(context);
        mItemPadding = dp(12);
        mTitleView = new TextView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleView.setTextColor(Color.BLACK);
        mTitleView.setSingleLine(true);
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mRightLayout = new LinearLayout(context);
        mRightLayout.setGravity(Gravity.CENTER_VERTICAL);
        addView(mRightLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return context instanceof Activity ? (Activity) context : null;
    }

    private void setBackButton(int iconRes) {
        ImageView back = new ImageView(getContext());
        back.setImageResource(iconRes);
        back.setPadding(mItemPadding, 0, mItemPadding, 0);
        back.setOnClickListener(v -> {
            Activity activity = activityOf(getContext());
            if (activity != null) activity.finish();
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
    }

    private void addRightItem(View item, OnClickListener listener) {
        item.setPadding(mItemPadding, 0, mItemPadding, 0);
        item.setOnClickListener(listener);
        mRightLayout.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    public static class Builder {
        private final BaseToolbar mToolbar;
        private boolean mStatusBarPadding;

        public Builder(Context context) {
            mToolbar = new BaseToolbar(context);
        }

        public Builder setTitle(CharSequence title) {
            mToolbar.setTitle(title);
            return this;
        }

        public Builder setTitleTextColor(int color) {
            mToolbar.mTitleView.setTextColor(color);
            return this;
        }

        /** Adds a back button that leaves the activity. */
        public Builder setBackButton(int iconRes) {
            mToolbar.setBackButton(iconRes);
            return this;
        }

        public Builder addRightText(CharSequence text, OnClickListener listener) {
            TextView view = new TextView(mToolbar.getContext());
            view.setText(text);
            view.setGravity(Gravity.CENTER);
            view.setTextColor(mToolbar.mTitleView.getCurrentTextColor());
            mToolbar.addRightItem(view, listener);
            return this;
        }

        public Builder addRightImage(int iconRes, OnClickListener listener) {
            ImageView view = new ImageView(mToolbar.getContext());
            view.setImageResource(iconRes);
            mToolbar.addRightItem(view, listener);
            return this;
        }

        public Builder setBackgroundColor(int color) {
            mToolbar.setBackgroundColor(color);
            return this;
        }

        /** Pads the bar by the status bar height, for layouts drawn under a transparent status bar. */
        public Builder setStatusBarPadding(boolean padding) {
            mStatusBarPadding = padding;
            return this;
        }

        public BaseToolbar build() {
            int top = 0;
            if (mStatusBarPadding) {
                int id = mToolbar.getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (id > 0) top = mToolbar.getResources().getDimensionPixelSize(id);
            }
            mToolbar.setPadding(0, top, 0, 0);
            mToolbar.setLayoutParams(new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, mToolbar.dp(48) + top));
            return mToolbar;
        }
    }
}
