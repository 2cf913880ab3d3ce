/*
 * Binds video records into cards with a title, duration, like and play counts, coin price and
 * cover. Records with tag id 4 hide the detail views as a group and load their cover without a
 * placeholder. Other records load getTransVideoCover with a placeholder. All images load through
 * the activity given at construction.
 */
package com.welrozo.tv.player.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.tv.player.app.bean.MovieBean;
import com.welrozo.tv.player.app.utils.ImageLoader;
import com.welrozo.tv.player.app.utils.IntentUtils;
import com.qiuju.app.R;
import com.dorrivex.baselibrary.base.BaseActivity;

public class NormalLayoutAdapter extends BaseQuickAdapter<MovieBean.RecordsBean, BaseViewHolder> {

    private BaseActivity activity;

    /**
     * Toggles the five detail views together, so tag 4 rows and other rows switch as a group.
     */
    private void setDetailVisibility(BaseViewHolder holder, int visibility){
        holder.getView(R.id.tv_play_time).setVisibility(visibility);
        holder.getView(R.id.ll_bottom).setVisibility(visibility);
        holder.getView(R.id.tv_see_count).setVisibility(visibility);
        holder.getView(R.id.rl_like_count).setVisibility(visibility);
        holder.getView(R.id.iv_shadow).setVisibility(visibility);
    }
    @Override
    protected void convert(BaseViewHolder helper, MovieBean.RecordsBean item) {
        helper.setText(R.id.tv_title, item.getVideoTitle())
                .setText(R.id.tv_play_time, IntentUtils.formatDuration(item.getVideoDuration()))
                .setText(R.id.tv_like_count, String.valueOf(item.getVideoLike()))
                .setText(R.id.tv_see_count, String.valueOf(item.getVideoPlayNum()))
                .setText(R.id.tv_coin, String.valueOf(item.getBuyGoldCoin()));

        View llCoin=helper.getView(R.id.ll_coin);
        // The coin row is hidden only when the coin price is exactly 0; any other value, including
        // a negative one, shows it.
        if(item.getBuyGoldCoin()==0){
            llCoin.setVisibility(View.GONE);
        }else {
            llCoin.setVisibility(View.VISIBLE);
        }
        // Details are reset to visible before the tag check, so a recycled holder that last showed
        // a tag 4 record gets them back.
        setDetailVisibility(helper, View.VISIBLE);
        ImageView ivCover=helper.getView(R.id.iv_cover);
        if (item.getTagId() == 4) {
            setDetailVisibility(helper, View.GONE);
            // A gif cover goes through the activity default loader and other tag 4 covers through
            // the context loader. A null cover would make endsWith throw.
            if (item.getVideoEnCover().endsWith(".gif")) {
                ImageLoader.loadActivityTransformedDefault(activity, item.getVideoEnCover(), ivCover, 3);
            } else {
                ImageLoader.loadContextTransformed(activity, item.getVideoEnCover(), ivCover, 3);
            }
        }else {
            ImageLoader.loadContextTransformedPlaceholder(activity, item.getTransVideoCover(), ivCover, 3, R.mipmap.bg_place_holder_normal);
        }
    }

    protected NormalLayoutAdapter(BaseActivity activity) {
        super(0);
        this.activity = activity;
    }
}
