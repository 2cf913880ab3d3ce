/*
 * Binds downloaded video records into list rows that show a cover, a title, a size and a download
 * status, plus a select marker that appears only in edit mode. A full bind goes through convert. A
 * bind that carries any payload takes a shorter path that refreshes only the size, the status and
 * the select marker, so progress updates do not reload the cover image. Both paths share the two
 * private helpers that write the size and status text.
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

public class MineDownloadMoreAdapter extends BaseQuickAdapter<MovieBean.RecordsBean, BaseViewHolder> {

    private BaseActivity activity;

    @Override
    protected void convert(BaseViewHolder holder, MovieBean.RecordsBean item) {
        TextView tvSize = holder.getView(R.id.tv_size);
        TextView tvIsWatch = holder.getView(R.id.tv_is_watch);
        // The video title is used when it is non-empty, otherwise the movie title; the cover URL
        // below falls back the same way, from the video cover to the movie cover.
        String title = TextUtils.isEmpty(item.getVideoTitle()) ?item.getMovieTitle() : item.getVideoTitle() ;
        ImageView ivSelect = holder.getView(R.id.iv_select);
        if (item.isEdit()) {
            ivSelect.setVisibility(View.VISIBLE);
        } else {
            ivSelect.setVisibility(View.GONE);
        }
        ivSelect.setSelected(item.isSelected());
        String imageUrl = TextUtils.isEmpty(item.getVideoEnCover()) ? item.getMovieEnCover() : item.getVideoEnCover();
        holder.setText(R.id.tv_title, title);
        ImageView ivDownload = holder.getView(R.id.iv_download);
        ImageLoader.loadContextTransformedPlaceholder(activity, imageUrl, ivDownload, 4, R.mipmap.bg_place_holder_download);
        showSizeText(tvSize, item);
        showStatusText(tvIsWatch, item);
        // Registers the select marker as a child-click target, so taps on it reach the adapter's
        // item-child-click listener instead of the row click.
        holder.addOnClickListener(R.id.iv_select);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        if (!payloads.isEmpty()) {
            MovieBean.RecordsBean item = getItem(position);
            TextView tvSize = holder.getView(R.id.tv_size);
            TextView tvIsWatch = holder.getView(R.id.tv_is_watch);
            showSizeText(tvSize, item);
            showStatusText(tvIsWatch, item);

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

    // 下载状态：0未下载 1完成 2暂停 3等待 4下载中 5/6准备中
    private void showStatusText(TextView tvIsWatch, MovieBean.RecordsBean item) {
        switch (item.getState()) {
            case 0:
                tvIsWatch.setText("未下载");
                break;

            case 1:
                tvIsWatch.setText("下载完成");
                break;

            case 4:
                if (item.getVideoSpeed() != null) {
                    // Joins the label, the downloaded size and the speed; for example, size "120M"
                    // and speed "2M/s" give 已下载:120M,2M/s.
                    tvIsWatch.setText("已下载"+":"+item.getVideoSize()+","+item.getVideoSpeed());
                }
                break;

            case 2:
                tvIsWatch.setText("暂停中");
                break;

            case 3:
                tvIsWatch.setText("等待中");
                break;

            case 5:
            case 6:
                tvIsWatch.setText("准备中");
                break;
        }
    }

    private void showSizeText(TextView tvSize, MovieBean.RecordsBean item) {
        // Size text is written only for finished downloads (state 1); in every other state the
        // view keeps its current text.
        if (item.getState() == 1) {
            tvSize.setText(item.getVideoSize());
        }
    }

    protected MineDownloadMoreAdapter() {
        super(0);
    }
}
