// Stand-in for StatusLayoutManager 1.0.x by Bakumon (me.bakumon.statuslayoutmanager:library), not served by Maven Central with the API this app calls: clicks on the retry views of the empty and error layouts.
package me.bakumon.statuslayoutmanager.library;

import android.view.View;

public interface OnStatusChildClickListener {
    void onEmptyChildClick(View view);

    void onErrorChildClick(View view);
}
