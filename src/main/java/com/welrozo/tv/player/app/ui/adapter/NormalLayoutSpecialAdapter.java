/*
 * Binds video records into list cells: title, duration formatted by IntentUtils.formatDuration,
 * like count and play count, plus a cover image whose source and loader depend on the record's tag
 * id. Records with tag id 4 hide the duration and load getVideoEnCover, picking a loader by
 * whether the URL is a GIF. Every other record loads getTransVideoCover. The activity given to the
 * constructor serves every image load.
 */
package com.welrozo.tv.player.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.tv.player.app.bean.MovieBean;
import com.welrozo.tv.player.app.utils.IntentUtils;
import com.welrozo.tv.player.app.utils.ImageLoader;
import com.qiuju.app.R;
import com.dorrivex.baselibrary.base.BaseActivity;

public class NormalLayoutSpecialAdapter extends BaseQuickAdapter<MovieBean.RecordsBean, BaseViewHolder> {


    @Override
    protected void convert(BaseViewHolder helper, MovieBean.RecordsBean item) {
        helper.setText(R.id.tv_title, item.getVideoTitle())
                .setText(R.id.tv_play_time, IntentUtils.formatDuration(item.getVideoDuration()))
                .setText(R.id.tv_like_count, String.valueOf(item.getVideoLike()))
                .setText(R.id.tv_see_count, String.valueOf(item.getVideoPlayNum()));

        // Cells are recycled, so the duration view is made visible again before the tag check;
        // without this a cell last bound to a tag-4 record would stay hidden for a normal record.
        helper.getView(R.id.tv_play_time).setVisibility(View.VISIBLE);
        ImageView view = helper.getView(R.id.iv_cover);
        if (item.getTagId() == 4) {
            helper.getView(R.id.tv_play_time).setVisibility(View.GONE);
            // The cover URL must be non-null because endsWith is called on it; a URL ending in
            // ".gif" goes to loadActivityTransformedDefault, any other to loadContextTransformed,
            // both with the argument 3.
            if (item.getVideoEnCover().endsWith(".gif")) {
                ImageLoader.loadActivityTransformedDefault(activity, item.getVideoEnCover(), view, 3);
            } else {
                ImageLoader.loadContextTransformed(activity, item.getVideoEnCover(), view, 3);
            }
        } else {
            ImageLoader.loadContextTransformed(activity, item.getTransVideoCover(), view, 3);
        }
    }

    private BaseActivity activity;

    protected NormalLayoutSpecialAdapter(BaseActivity activity) {
        super(0);
        this.activity = activity;
    }
}
