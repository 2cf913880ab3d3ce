/*
 * Binds sign-in days. Each item is a date string compared with today's string to pick the signed
 * or normal drawable, and the row label is the day number taken from the adapter position.
 */
package com.welrozo.tv.player.app.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.tv.player.app.app.App;
import com.welrozo.tv.player.app.utils.IntentUtils;
import com.qiuju.app.R;

public class NewSignAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        TextView tvSign = holder.getView(R.id.tv_sign);
        ImageView ivSign = holder.getView(R.id.iv_sign);
        // This is a plain lexical comparison: an item equal to or before today shows the signed
        // drawable, and a later one shows the normal drawable.
        int compare = item.compareTo(IntentUtils.INSTANCE.getToday());
        if (compare <= 0) {
            ivSign.setImageResource(R.drawable.shape_already_sign);
        }
        if (compare > 0) {
            ivSign.setImageResource(R.drawable.shape_already_normal);
        }
        // Adds one to the holder position so the first row reads day 1 through the string_day
        // format.
        tvSign.setText(String.format(App.Companion.getInstance().getString(R.string.string_day), holder.getPosition() + 1));
    }

    protected NewSignAdapter() {
        super(0);
    }
}
