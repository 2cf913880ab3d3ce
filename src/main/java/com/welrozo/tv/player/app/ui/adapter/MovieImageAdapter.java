/*
 * Binds video records into image cards with a title, a formatted duration, a VIP tag, a cover and
 * an age label. Records with tag id 4 hide the VIP tag and duration, and gif covers load through a
 * separate loader. Images load through the fragment given at construction.
 */
package com.welrozo.tv.player.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.tv.player.app.bean.MovieBean;
import com.welrozo.tv.player.app.utils.ImageLoader;
import com.welrozo.tv.player.app.utils.IntentUtils;
import com.qiuju.app.R;
import com.dorrivex.baselibrary.base.BaseFragment;

public class MovieImageAdapter extends BaseQuickAdapter<MovieBean.RecordsBean, BaseViewHolder> {

    private BaseFragment fragment;


    @Override
    protected void convert(BaseViewHolder helper, MovieBean.RecordsBean item) {
        helper.setText(R.id.tv_title, item.getVideoTitle())
                .setText(R.id.tv_total_time, IntentUtils.formatDuration(item.getVideoDuration()));
        // Both views are made visible first because a recycled holder may have hidden them for a
        // tag 4 record. Without this reset, a normal row reusing that holder would lack them.
        helper.getView(R.id.tv_vip).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_total_time).setVisibility(View.VISIBLE);


        ImageView ivHome=helper.getView(R.id.iv_home);
        if (item.getTagId() == 4) {
            helper.getView(R.id.tv_vip).setVisibility(View.GONE);
            helper.getView(R.id.tv_total_time).setVisibility(View.GONE );
            // Covers ending in .gif use the loadFragmentTransformed call instead of the
            // placeholder variant. A null cover here would make endsWith throw.
            if(item.getVideoEnCover().endsWith(".gif")){
                ImageLoader.loadFragmentTransformed(fragment, item.getVideoEnCover(), ivHome, 4, R.drawable.shape_holder_place_movie);
            }else {
                ImageLoader.loadFragmentTransformedPlaceholder(fragment, item.getVideoEnCover(), ivHome, 4, R.drawable.shape_holder_place_movie);
            }
        }else {
            ImageLoader.loadFragmentTransformedPlaceholder(fragment, item.getVideoEnCover(), ivHome, 4, R.drawable.shape_holder_place_movie);

        }
        TextView tvTime = helper.getView(R.id.tv_time);

        // The 15-day check runs first, so 15天前 takes priority. 5天前 applies only when the 15-day
        // check fails and the 5-day check passes, and 最新 applies when neither passes.
        if (IntentUtils.INSTANCE.isDateOverdue(item.getCreateTime(), 15)) {
            tvTime.setText("15天前");
        } else {
            if (IntentUtils.INSTANCE.isDateOverdue(item.getCreateTime(), 5)) {
                tvTime.setText("5天前");
            } else {
                tvTime.setText("最新");
            }
        }
    }

    protected MovieImageAdapter(BaseFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
