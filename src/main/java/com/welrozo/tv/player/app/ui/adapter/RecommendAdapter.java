/*
 * Binds a recommended video's title and its getVideoEnCover image into each cell, loading the
 * image with the argument 4 and the shape_holder_place_recommend drawable as placeholder.
 */
package com.welrozo.tv.player.app.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.tv.player.app.bean.MovieBean;
import com.welrozo.tv.player.app.utils.ImageLoader;
import com.qiuju.app.R;
import com.dorrivex.baselibrary.base.BaseActivity;

public class RecommendAdapter extends BaseQuickAdapter<MovieBean.RecordsBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, MovieBean.RecordsBean item) {
        helper.setText(R.id.tv_title, item.getVideoTitle());
        ImageView iv = helper.getView(R.id.iv_cover);
        ImageLoader.loadContextTransformedPlaceholder(activity, item.getVideoEnCover(), iv, 4, R.drawable.shape_holder_place_recommend);
    }

    /**
     * Supplies the context for each image load; it is set in the constructor, before any cell can
     * be bound.
     */
    private BaseActivity activity;

    protected RecommendAdapter(BaseActivity activity) {
        super(0);
        this.activity = activity;
    }
}
