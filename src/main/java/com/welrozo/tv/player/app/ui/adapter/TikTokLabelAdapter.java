/*
 * Shows each star entry of a movie record as a text label whose color cycles through three values
 * by row position, and registers the label so taps reach the adapter's item-child click listener.
 */
package com.welrozo.tv.player.app.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.tv.player.app.bean.MovieBean;
import com.qiuju.app.R;
import com.dorrivex.baselibrary.BaseApplication;

import java.util.List;
import java.util.Objects;

public class TikTokLabelAdapter extends BaseQuickAdapter<MovieBean.RecordsBean.StarInfoBean, BaseViewHolder> {

    public TikTokLabelAdapter(int layoutResId, List<MovieBean.RecordsBean.StarInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MovieBean.RecordsBean.StarInfoBean item) {
        int position = helper.getPosition();
        TextView label = helper.getView(R.id.tv_label);

        // Position modulo 3 picks the color: positions 0, 3 and 6 get label_color_1, positions 1,
        // 4 and 7 get label_color_2, and positions 2, 5 and 8 get label_color_3. Setting the color
        // on every bind also overwrites any color left on a recycled view.
        switch (position % 3) {
            case 0:
                label.setTextColor(Objects.requireNonNull(BaseApplication.instance.getContext()).getColor(R.color.label_color_1));
                break;
            case 1:
                label.setTextColor(Objects.requireNonNull(BaseApplication.instance.getContext()).getColor(R.color.label_color_2));
                break;
            case 2:
                label.setTextColor(Objects.requireNonNull(BaseApplication.instance.getContext()).getColor(R.color.label_color_3));
                break;
        }
        label.setText(item.getCname());
        helper.addOnClickListener(R.id.tv_label);
    }
}
