/*
 * Fills each purchase row with a movie title, its coin price and a cover image, which ImageLoader
 * loads with a placeholder drawable.
 */
package com.welrozo.tv.player.app.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.tv.player.app.bean.BuyCoinBean;
import com.welrozo.tv.player.app.utils.ImageLoader;
import com.qiuju.app.R;
import com.dorrivex.baselibrary.base.BaseActivity;

public class MineBuyAdapter extends BaseQuickAdapter<BuyCoinBean.DataListBean, BaseViewHolder> {

    private BaseActivity activity;

    @Override
    protected void convert(BaseViewHolder helper, BuyCoinBean.DataListBean item) {
        View coinLayout = helper.getView(R.id.ll_coin);

        // INVISIBLE still takes up its space, so the row layout stays the same: 0 coins hides the
        // coin area, and 5 shows it with "5". Both branches set visibility because holders are
        // reused.
        if (item.getBuyGoldCoin() == 0) {
            coinLayout.setVisibility(View.INVISIBLE);
        } else {
            coinLayout.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_title, item.getMovieTitle())
                .setText(R.id.tv_coin, String.valueOf(item.getBuyGoldCoin()));
        ImageLoader.loadContextTransformedPlaceholder(activity, item.getMovieEnCover(), helper.getView(R.id.iv_cover), 4, R.mipmap.bg_place_holder_history_collection);
    }

    protected MineBuyAdapter() {
        super(0);
    }
}
