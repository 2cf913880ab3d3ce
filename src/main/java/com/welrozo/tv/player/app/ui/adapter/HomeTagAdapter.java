/*
 * Fills home cards inside an activity with a title, a formatted duration, a cover and an age
 * label. The viewType passed to the constructor controls the cover load. With value 2 the cover
 * loads with the shape_holder_place_movie placeholder, and with any other value it loads without
 * one. Records with tag id 4 hide the VIP badge and the duration. Each branch of the tag and gif
 * checks makes the same viewType choice, always with transform argument 4.
 */
package com.welrozo.tv.player.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.tv.player.app.bean.MovieBean;
import com.welrozo.tv.player.app.utils.IntentUtils;
import com.welrozo.tv.player.app.utils.ImageLoader;
import com.qiuju.app.R;
import com.dorrivex.baselibrary.base.BaseActivity;

public class HomeTagAdapter extends BaseQuickAdapter<MovieBean.RecordsBean, BaseViewHolder> {

    private BaseActivity activity;
    /**
     * Fixed at construction, and only the value 2 changes behaviour.
     */
    private int viewType;

    @Override
    protected void convert(BaseViewHolder helper, MovieBean.RecordsBean item) {
        helper.setText(R.id.tv_title, item.getVideoTitle())
                .setText(R.id.tv_total_time, IntentUtils.formatDuration(item.getVideoDuration()));
        // Visibility is reset on every bind because a reused holder may still carry the hidden
        // state from a tag-4 record.
        helper.getView(R.id.tv_vip).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_total_time).setVisibility(View.VISIBLE);
        if (item.getTagId() == 4) {
            helper.getView(R.id.tv_vip).setVisibility(View.GONE);
            helper.getView(R.id.tv_total_time).setVisibility(View.GONE);
            if (item.getVideoEnCover().endsWith(".gif")) {
                if (viewType == 2) {
                    ImageLoader.loadContextTransformedPlaceholder(activity, item.getVideoEnCover(), helper.getView(R.id.iv_home), 4, R.drawable.shape_holder_place_movie);
                } else {
                    ImageLoader.loadContextTransformed(activity, item.getVideoEnCover(), helper.getView(R.id.iv_home), 4);
                }
            } else {
                if (viewType == 2) {
                    ImageLoader.loadContextTransformedPlaceholder(activity, item.getVideoEnCover(), helper.getView(R.id.iv_home), 4, R.drawable.shape_holder_place_movie);
                } else {
                    ImageLoader.loadContextTransformed(activity, item.getVideoEnCover(), helper.getView(R.id.iv_home), 4);
                }
            }
        } else {
            // For example, an adapter built with viewType 2 passes shape_holder_place_movie, while
            // viewType 0 or 1 calls loadContextTransformed with no placeholder.
            if (viewType == 2) {
                ImageLoader.loadContextTransformedPlaceholder(activity, item.getVideoEnCover(), helper.getView(R.id.iv_home), 4, R.drawable.shape_holder_place_movie);
            } else {
                ImageLoader.loadContextTransformed(activity, item.getVideoEnCover(), helper.getView(R.id.iv_home), 4);
            }
        }

        TextView timeView = helper.getView(R.id.tv_time);

        // The 15 threshold is checked before the 5 threshold, so a record that passes both checks
        // is labelled "15天前".
        if (IntentUtils.INSTANCE.isDateOverdue(item.getCreateTime(), 15)) {
            timeView.setText("15天前");
        } else if (IntentUtils.INSTANCE.isDateOverdue(item.getCreateTime(), 5)) {
            timeView.setText("5天前");
        } else {
            timeView.setText("最新");
        }
    }

    protected HomeTagAdapter(BaseActivity activity, int viewType) {
        super(0);
        this.activity = activity;
        this.viewType = viewType;
    }
}
