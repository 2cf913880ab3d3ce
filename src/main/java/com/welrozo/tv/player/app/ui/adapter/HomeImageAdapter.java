/*
 * Fills home cards inside a fragment with a title, a formatted duration, a cover and an age label.
 * Records with tag id 4 hide the VIP badge and the duration. In every branch the cover loads
 * through the fragment with transform argument 4. The age label comes from the first check that
 * holds: "15天前" if overdue by 15, else "5天前" if overdue by 5, else "最新".
 */
package com.welrozo.tv.player.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.tv.player.app.bean.MovieBean;
import com.welrozo.tv.player.app.utils.IntentUtils;
import com.welrozo.tv.player.app.utils.ImageLoader;
import com.qiuju.app.R;
import com.dorrivex.baselibrary.base.BaseFragment;

public class HomeImageAdapter extends BaseQuickAdapter<MovieBean.RecordsBean, BaseViewHolder> {

    private BaseFragment fragment;

    @Override
    protected void convert(BaseViewHolder helper, MovieBean.RecordsBean item) {
        helper.setText(R.id.tv_title, item.getVideoTitle())
                .setText(R.id.tv_total_time, IntentUtils.formatDuration(item.getVideoDuration()));

        // Both views are made visible again first because holders are reused, and a holder last
        // bound to a tag-4 record would otherwise keep them hidden.
        helper.getView(R.id.tv_vip).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_total_time).setVisibility(View.VISIBLE);

        ImageView imageView = helper.getView(R.id.iv_home);
        if (item.getTagId() == 4) {
            helper.getView(R.id.tv_vip).setVisibility(View.GONE);
            helper.getView(R.id.tv_total_time).setVisibility(View.GONE);
            if (item.getVideoEnCover().endsWith(".gif")) {
                ImageLoader.loadFragmentTransformedDefault(fragment, item.getVideoEnCover(), imageView, 4);
            } else {
                ImageLoader.loadFragmentTransformedDefault(fragment, item.getVideoEnCover(), imageView, 4);
            }
        } else {
            ImageLoader.loadFragmentTransformedDefault(fragment, item.getVideoEnCover(), imageView, 4);
        }

        TextView timeView = helper.getView(R.id.tv_time);

        // The 15 check comes first, so a record that passes both checks gets "15天前" rather than
        // "5天前".
        if (IntentUtils.INSTANCE.isDateOverdue(item.getCreateTime(), 15)) {
            timeView.setText("15天前");
        } else if (IntentUtils.INSTANCE.isDateOverdue(item.getCreateTime(), 5)) {
            timeView.setText("5天前");
        } else {
            timeView.setText("最新");
        }
    }

    protected HomeImageAdapter(BaseFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
