/*
 * Fills collected-movie cells with a title, a coin price, a cover and an edit-mode selector. A
 * price of 0 hides the coin row. The selector shows only while the item is in edit mode, and its
 * selected state follows the item. Taps on the selector are reported as child clicks. When a bind
 * carries payloads, onBindViewHolder only refreshes the selector, so edit mode and selection
 * changes can be pushed without resetting the text or reloading the cover.
 */
package com.welrozo.tv.player.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.tv.player.app.bean.MovieBean;
import com.welrozo.tv.player.app.utils.ImageLoader;
import com.qiuju.app.R;
import com.dorrivex.baselibrary.base.BaseActivity;

import java.util.List;

public class HomeCollectionAdapter extends BaseQuickAdapter<MovieBean.RecordsBean, BaseViewHolder> {

    private BaseActivity activity;

    @Override
    protected void convert(BaseViewHolder helper, MovieBean.RecordsBean item) {

        View coinLayout = helper.getView(R.id.ll_coin);

        if (item.getBuyGoldCoin() == 0) {
            // INVISIBLE keeps the coin row's space, so free and paid cells keep the same layout.
            coinLayout.setVisibility(View.INVISIBLE);
        } else {
            coinLayout.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.tv_title, item.getMovieTitle())
                .setText(R.id.tv_coin, String.valueOf(item.getBuyGoldCoin()));

        ImageView selectImg = helper.getView(R.id.iv_select);
        if (item.isEdit()) {
            selectImg.setVisibility(View.VISIBLE);
        } else {
            // Outside edit mode the selector is GONE and takes up no space.
            selectImg.setVisibility(View.GONE);
        }
        selectImg.setSelected(item.isSelected());
        // Registers iv_select as a child view, so taps on it go to the adapter's child-click
        // listener rather than the item click.
        helper.addOnClickListener(R.id.iv_select);
        ImageLoader.loadContextTransformedPlaceholder(activity, item.getMovieEnCover(), helper.getView(R.id.iv_cover), 4, R.mipmap.bg_place_holder_history_collection);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The else branch repeats the selector logic from convert, so any change to one must be
        // made to the other as well.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            MovieBean.RecordsBean item = getData().get(position);
            ImageView selectImg = holder.getView(R.id.iv_select);
            if (item.isEdit()) {
                selectImg.setVisibility(View.VISIBLE);
            } else {
                selectImg.setVisibility(View.GONE);
            }
            selectImg.setSelected(item.isSelected());
        }
    }

    protected HomeCollectionAdapter(BaseActivity activity) {
        super(0);
        this.activity = activity;
    }
}
