/*
 * Shows a promotion's picture in each cell, loaded from getPicFullPath by
 * loadContextTransformedPlaceholder with the argument 4 and the shape_holder_place_promote
 * drawable as placeholder, using the activity handed to the constructor.
 */
package com.welrozo.tv.player.app.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.tv.player.app.bean.PromotionListBean;
import com.welrozo.tv.player.app.utils.ImageLoader;
import com.qiuju.app.R;
import com.dorrivex.baselibrary.base.BaseActivity;

public class PromotionAdapter extends BaseQuickAdapter<PromotionListBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, PromotionListBean item) {
        ImageView view = helper.getView(R.id.iv_cover);
        ImageLoader.loadContextTransformedPlaceholder(activity, item.getPicFullPath(), view, 4, R.drawable.shape_holder_place_promote);
    }

    /**
     * Kept for the adapter's lifetime and passed to every image load in convert.
     */
    private BaseActivity activity;

    protected PromotionAdapter(BaseActivity activity) {
        super(0);
        this.activity = activity;
    }
}
