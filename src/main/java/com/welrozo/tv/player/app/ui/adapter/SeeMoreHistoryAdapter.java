/*
 * Renders a list mixing two cell kinds chosen by view type: type 0 uses item_see_more_history and
 * shows a movie's title, cover and coin price, type 1 uses item_see_more and shows only the fixed
 * label "更多". Each record reports its own type, as BaseMultiItemQuickAdapter expects. The adapter
 * starts with a null data list and registers both layouts in its constructor.
 */
package com.welrozo.tv.player.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.tv.player.app.bean.MovieBean;
import com.welrozo.tv.player.app.utils.ImageLoader;
import com.qiuju.app.R;
import com.dorrivex.baselibrary.base.BaseActivity;

public class SeeMoreHistoryAdapter extends BaseMultiItemQuickAdapter<MovieBean.RecordsBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, MovieBean.RecordsBean item) {
        // View types other than 0 and 1 bind nothing.
        switch (helper.getItemViewType()) {
            case 0:
                View view = helper.getView(R.id.ll_coin);
                // A price of 0 makes the coin row INVISIBLE rather than GONE, so it keeps its
                // space and cells keep one height; any other value, e.g. 30, shows the row with
                // the text "30", and the else branch restores visibility on recycled cells.
                if (item.getBuyGoldCoin() == 0) {
                    view.setVisibility(View.INVISIBLE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
                helper.setText(R.id.tv_title, item.getMovieTitle())
                        .setText(R.id.tv_coin, String.valueOf(item.getBuyGoldCoin()));
                ImageView cover = helper.getView(R.id.iv_cover);
                ImageLoader.loadContextTransformedPlaceholder(activity, item.getMovieEnCover(), cover, 4, R.mipmap.bg_place_holder_history_collection);
                break;
            case 1:
                helper.setText(R.id.tv_more, "更多");
                break;
        }
    }

    private BaseActivity activity;

    protected SeeMoreHistoryAdapter(BaseActivity activity) {
        super(null);
        this.activity = activity;
        addItemType(0, R.layout.item_see_more_history);
        addItemType(1, R.layout.item_see_more);
    }
}
