/*
 * Shows an ad icon in each cell, using a layout and initial data chosen by the caller, loads the
 * icon with loadActivityAvatar and, on tap, starts the intent IntentUtils.buildViewIntent builds
 * from the ad's URL.
 */
package com.welrozo.tv.player.app.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.tv.player.app.bean.AdBean;
import com.welrozo.tv.player.app.utils.IntentUtils;
import com.welrozo.tv.player.app.utils.ImageLoader;
import com.qiuju.app.R;
import com.dorrivex.baselibrary.base.BaseActivity;

import java.util.List;

public class TikTokIconAdapter extends BaseQuickAdapter<AdBean, BaseViewHolder> {

    public TikTokIconAdapter(int layoutResId, BaseActivity activity, List<AdBean> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, AdBean item) {
        ImageView iv = helper.getView(R.id.iv_ad);
        ImageLoader.loadActivityAvatar(activity, item.getPicFullPath(), iv);

        // The listener is replaced on each bind, so a recycled view always follows the item now
        // bound.
        iv.setOnClickListener(v -> {
            activity.startActivity(IntentUtils.INSTANCE.buildViewIntent(item.getAdUrl()));
        });
    }

    private BaseActivity activity;
}
