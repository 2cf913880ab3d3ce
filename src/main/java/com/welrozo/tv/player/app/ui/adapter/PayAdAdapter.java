/*
 * Binds AdBean items into rows that each show a single image: convert fetches the iv_ad view, and
 * ImageLoader loads the item's full picture path into it, using the activity from the constructor
 * as context.
 */
package com.welrozo.tv.player.app.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.tv.player.app.bean.AdBean;
import com.welrozo.tv.player.app.utils.ImageLoader;
import com.qiuju.app.R;
import com.dorrivex.baselibrary.base.BaseActivity;

import java.util.List;

public class PayAdAdapter extends BaseQuickAdapter<AdBean, BaseViewHolder> {
    private BaseActivity activity;

    public PayAdAdapter(int layoutResId, List<AdBean> data, BaseActivity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, AdBean item) {
        ImageView view = helper.getView(R.id.iv_ad);
        // The bg_place_hodler_buy_vip drawable is passed as the placeholder for the row's image.
        ImageLoader.loadContextTransformedPlaceholder(activity, item.getPicFullPath(), view, 4, R.mipmap.bg_place_hodler_buy_vip);
    }
}
