/*
 * Shows one ad image per cell and opens WebViewActivity with the ad's URL when the image is
 * tapped. The image path picks the loader: paths ending in ".gif" use loadActivityBitmapUrl, all
 * others loadContextUrl. The activity passed to the constructor both loads the images and starts
 * the web view.
 */
package com.welrozo.tv.player.app.ui.adapter;

import android.content.Intent;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.lds.ui.webView.WebViewActivity;
import com.welrozo.tv.player.app.bean.AdBean;
import com.welrozo.tv.player.app.utils.ImageLoader;
import com.qiuju.app.R;
import com.dorrivex.baselibrary.base.BaseActivity;

public class PlayDetailAdAdapter extends BaseQuickAdapter<AdBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, AdBean item) {
        ImageView iv = helper.getView(R.id.iv_detail_ad);
        if (item.getPicFullPath().endsWith(".gif")) {
            ImageLoader.loadActivityBitmapUrl(activity, item.getPicFullPath(), iv);
        } else {
            ImageLoader.loadContextUrl(activity, item.getPicFullPath(), iv);
        }

        // Setting a listener replaces the one from the cell's previous binding, so a recycled view
        // always opens the ad currently bound; the URL travels under the extra key "h5_url".
        iv.setOnClickListener(v -> {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("h5_url", item.getAdUrl());
            activity.startActivity(intent);
        });
    }

    private BaseActivity activity;

    protected PlayDetailAdAdapter(BaseActivity activity) {
        super(0);
        this.activity = activity;
    }
}
