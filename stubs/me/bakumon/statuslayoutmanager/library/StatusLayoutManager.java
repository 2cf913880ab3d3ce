// Stand-in for StatusLayoutManager 1.0.x by Bakumon (me.bakumon.statuslayoutmanager:library), not served by Maven Central with the API this app calls: swaps a content view, in its parent, with loading / empty / error layouts.
package me.bakumon.statuslayoutmanager.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Swaps whichever view currently fills the content view's slot in its parent for a loading, empty
 * or error layout, each built on first use and then reused, and gives it the content view's layout
 * params; when the current view has no parent, nothing changes.
 */
public class StatusLayoutManager {
    private final Builder mBuilder;
    private View mLoadingLayout, mEmptyLayout, mErrorLayout;
    private View mCurrent;

    private StatusLayoutManager(Builder builder) {
        mBuilder = builder;
        mCurrent = builder.contentLayout;
    }

    public void showLoadingLayout() {
        if (mLoadingLayout == null) mLoadingLayout = mBuilder.loadingLayout != null ? mBuilder.loadingLayout : inflate(0);
        show(mLoadingLayout);
    }

    public void showEmptyLayout() {
        if (mEmptyLayout == null) mEmptyLayout = clickable(inflate(mBuilder.emptyLayoutId), mBuilder.emptyClickViewId, true);
        show(mEmptyLayout);
    }

    public void showErrorLayout() {
        if (mErrorLayout == null) mErrorLayout = clickable(inflate(mBuilder.errorLayoutId), mBuilder.errorClickViewId, false);
        show(mErrorLayout);
    }

    public void showSuccessLayout() {
        show(mBuilder.contentLayout);
    }

    /**
     * A layout id of 0 gives a blank View in this stub, whereas the library falls back to its own
     * default layouts.
     */
    private View inflate(int layoutId) {
        return layoutId == 0 ? new View(mBuilder.contentLayout.getContext())
                : LayoutInflater.from(mBuilder.contentLayout.getContext()).inflate(layoutId, null);
    }

    private View clickable(View layout, int viewId, boolean empty) {
        View target = viewId == 0 ? null : layout.findViewById(viewId);
        if (target != null) target.setOnClickListener(v -> {
            if (mBuilder.listener == null) return;
            if (empty) mBuilder.listener.onEmptyChildClick(v);
            else mBuilder.listener.onErrorChildClick(v);
        });
        return layout;
    }

    private void show(View layout) {
        if (layout == mCurrent) return;
        if (layout != mBuilder.contentLayout && mBuilder.backgroundColor != null) layout.setBackgroundColor(mBuilder.backgroundColor);
        ViewGroup parent = (ViewGroup) mCurrent.getParent();
        if (parent == null) return;
        int index = parent.indexOfChild(mCurrent);
        parent.removeViewAt(index);
        if (layout.getParent() != null) ((ViewGroup) layout.getParent()).removeView(layout);
        parent.addView(layout, index, mBuilder.contentLayout.getLayoutParams());
        mCurrent = layout;
    }

    public static class Builder {
        private final View contentLayout;
        private View loadingLayout;
        private int emptyLayoutId, errorLayoutId, emptyClickViewId, errorClickViewId;
        private Integer backgroundColor;
        private OnStatusChildClickListener listener;

        public Builder(View contentLayout) {
            this.contentLayout = contentLayout;
        }

        public Builder setLoadingLayout(View loadingLayout) {
            this.loadingLayout = loadingLayout;
            return this;
        }

        public Builder setEmptyLayout(int layoutId) {
            emptyLayoutId = layoutId;
            return this;
        }

        public Builder setErrorLayout(int layoutId) {
            errorLayoutId = layoutId;
            return this;
        }

        public Builder setDefaultLayoutsBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder setEmptyClickViewID(int viewId) {
            emptyClickViewId = viewId;
            return this;
        }

        public Builder setErrorClickViewID(int viewId) {
            errorClickViewId = viewId;
            return this;
        }

        public Builder setOnStatusChildClickListener(OnStatusChildClickListener listener) {
            this.listener = listener;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
