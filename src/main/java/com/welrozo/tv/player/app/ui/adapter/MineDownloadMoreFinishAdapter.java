/*
 * Binds finished download records into rows with a cover, a title and a select marker that appears
 * only in edit mode. A full bind in convert sets everything. A bind carrying any payload only
 * re-applies the marker's visibility and selected state, leaving the title and cover as they are.
 */
package com.welrozo.tv.player.app.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.tv.player.app.bean.MovieBean;
import com.welrozo.tv.player.app.utils.ImageLoader;
import com.qiuju.app.R;
import com.dorrivex.baselibrary.base.BaseActivity;

import java.util.List;

public class MineDownloadMoreFinishAdapter extends BaseQuickAdapter<MovieBean.RecordsBean, BaseViewHolder> {

    private BaseActivity activity;

    @Override
    protected void convert(BaseViewHolder holder, MovieBean.RecordsBean item) {
        ImageView ivSelect = holder.getView(R.id.iv_select);
        if (item.isEdit()) {
            ivSelect.setVisibility(View.VISIBLE);
        } else {
            ivSelect.setVisibility(View.GONE);
        }
        ivSelect.setSelected(item.isSelected());
        TextView tvIsWatch = holder.getView(R.id.tv_is_watch);
        // The video title and cover are used when non-empty; otherwise the movie's title and cover
        // take their place.
        String title = TextUtils.isEmpty(item.getVideoTitle()) ?item.getMovieTitle() : item.getVideoTitle() ;
        String imageUrl = TextUtils.isEmpty(item.getVideoEnCover()) ? item.getMovieEnCover() : item.getVideoEnCover();
        holder.setText(R.id.tv_title, title);
        ImageLoader.loadContextTransformedPlaceholder(activity, imageUrl, holder.getView(R.id.iv_download), 4, R.mipmap.bg_place_holder_download);
        // Taps on the select marker are delivered as child clicks on the adapter.
        holder.addOnClickListener(R.id.iv_select);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // Non-empty payloads refresh only the select marker, so the cover load in convert is
        // skipped for selection changes.
        if (!payloads.isEmpty()) {
            MovieBean.RecordsBean item = getItem(position);
            ImageView ivSelect = holder.getView(R.id.iv_select);
            if (item.isEdit()) {
                ivSelect.setVisibility(View.VISIBLE);
            } else {
                ivSelect.setVisibility(View.GONE);
            }
            ivSelect.setSelected(item.isSelected());
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    protected MineDownloadMoreFinishAdapter() {
        super(0);
    }
}
