// Stand-in for Bakumon's StatusLayoutManager (temporary copy on branch base; the stubs-ui version replaces it).
package me.bakumon.statuslayoutmanager.library;

import android.view.View;

public class StatusLayoutManager {
    public String shown = "content";

    public void showLoadingLayout() { shown = "loading"; }

    public void showSuccessLayout() { shown = "content"; }

    public void showEmptyLayout() { shown = "empty"; }

    public void showErrorLayout() { shown = "error"; }

    public static class Builder {
        public Builder(View contentView) {}

        public Builder setLoadingLayout(View v) { return this; }

        public Builder setEmptyLayout(int id) { return this; }

        public Builder setErrorLayout(int id) { return this; }

        public Builder setDefaultLayoutsBackgroundColor(int c) { return this; }

        public Builder setEmptyClickViewID(int id) { return this; }

        public Builder setErrorClickViewID(int id) { return this; }

        public Builder setOnStatusChildClickListener(OnStatusChildClickListener l) { return this; }

        public StatusLayoutManager build() { return new StatusLayoutManager(); }
    }
}
