// Stand-in for FlycoTabLayout 2.x with its ViewPager2 additions (com.flyco.tablayout:FlycoTabLayout_Lib), not served by Maven Central with the API this app calls: a scrollable row of title tabs with an indicator, bound to a ViewPager2.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.utils.TitledFragmentStateAdapter;

/**
 * Title tabs in a LinearLayout inside a HorizontalScrollView; unlike the library, the XML
 * attributes go only to the superclass, so the text colors, the bold selected title and the 16dp
 * indicator are fixed.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private static final int SELECTED_COLOR = 0xFF333333, UNSELECTED_COLOR = 0xFF999999;
    private final LinearLayout mTabs;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager2 mViewPager2;
    private ViewPager mViewPager;
    private OnTabSelectListener mListener;
    private float mTabWidthDp;
    private int mCurrentTab;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        mTabs = new LinearLayout(context);
        addView(mTabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mIndicatorPaint.setColor(SELECTED_COLOR);
    }

    /** Fixed tab width in dp (0 = each tab wraps its title). */
    public void setTabWidth(float tabWidthDp) {
        mTabWidthDp = tabWidthDp;
        for (int i = 0; i < mTabs.getChildCount(); i++) mTabs.getChildAt(i).setLayoutParams(tabParams());
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    /** Builds one tab per page, titled from the pager's TitledFragmentStateAdapter, and keeps tabs and pages in step. */
    public void setViewPager2(ViewPager2 viewPager) {
        mViewPager2 = viewPager;
        TitledFragmentStateAdapter adapter = (TitledFragmentStateAdapter) viewPager.getAdapter();
        CharSequence[] titles = new CharSequence[adapter.getItemCount()];
        for (int i = 0; i < titles.length; i++) titles[i] = adapter.getPageTitle(i);
        addTabs(titles);
        // The indicator moves only on onPageSelected; the library also follows onPageScrolled, so
        // its indicator slides along during a swipe.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    /** The same for a ViewPager: one tab per page, titled from the adapter's page titles. */
    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        // A pager without an adapter throws NullPointerException here, where the library throws
        // IllegalStateException.
        CharSequence[] titles = new CharSequence[viewPager.getAdapter().getCount()];
        for (int i = 0; i < titles.length; i++) titles[i] = viewPager.getAdapter().getPageTitle(i);
        addTabs(titles);
        // As with ViewPager2, the indicator jumps on onPageSelected instead of following the swipe
        // offset as the library does.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    private void addTabs(CharSequence[] titles) {
        mTabs.removeAllViews();
        int padding = dp(10);
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(v -> {
                if (mCurrentTab != position) {
                    if (mViewPager != null) mViewPager.setCurrentItem(position); else mViewPager2.setCurrentItem(position);
                    if (mListener != null) mListener.onTabSelect(position);
                } else if (mListener != null) {
                    mListener.onTabReselect(position);
                }
            });
            mTabs.addView(tab, tabParams());
        }
    }

    private LinearLayout.LayoutParams tabParams() {
        return new LinearLayout.LayoutParams(mTabWidthDp > 0 ? dp(mTabWidthDp) : LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }

    private void select(int position) {
        mCurrentTab = position;
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            TextView tab = (TextView) mTabs.getChildAt(i);
            tab.setTextColor(i == position ? SELECTED_COLOR : UNSELECTED_COLOR);
            tab.setTypeface(i == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        View tab = mTabs.getChildAt(position);
        if (tab != null) post(() -> smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = mTabs.getChildAt(mCurrentTab);
        if (tab == null) return;
        int width = dp(16), center = tab.getLeft() + tab.getWidth() / 2;
        canvas.drawRect(center - width / 2f, getHeight() - dp(3), center + width / 2f, getHeight() - dp(1), mIndicatorPaint);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
