// Stand-in for Bakumon's StatusLayoutManager (temporary copy on branch base; the stubs-ui version replaces it).
package me.bakumon.statuslayoutmanager.library;

import android.view.View;

public interface OnStatusChildClickListener {
    void onEmptyChildClick(View view);

    void onErrorChildClick(View view);

    void onCustomerChildClick(View view);
}
