/*
 * Shows string labels whose text colour cycles through three colours by row position. Positions 0,
 * 3 and 6 get label_color_1, positions 1, 4 and 7 get label_color_2, and positions 2, 5 and 8 get
 * label_color_3. The colours are read from the application instance, and requireNonNull throws if
 * that instance is not set.
 */
package com.welrozo.tv.player.app.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qiuju.app.R;
import com.dorrivex.baselibrary.BaseApplication;

import java.util.Objects;

public class LabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // For example, position 4 gives 4 % 3 = 1 and so label_color_2. In Java a negative
        // position such as -1 gives -1 % 3 = -1, which matches no branch, so the text colour is
        // left as it was.
        int position = helper.getPosition();
        TextView label = helper.getView(R.id.tv_label);
        if (position % 3 == 0) {
            label.setTextColor(Objects.requireNonNull(BaseApplication.Companion.getInstance()).getColor(R.color.label_color_1));
        } else if (position % 3 == 1) {
            label.setTextColor(Objects.requireNonNull(BaseApplication.Companion.getInstance()).getColor(R.color.label_color_2));
        } else if (position % 3 == 2) {
            label.setTextColor(Objects.requireNonNull(BaseApplication.Companion.getInstance()).getColor(R.color.label_color_3));
        }

        label.setText(item);
    }

    protected LabelAdapter() {
        super(0);
    }
}
