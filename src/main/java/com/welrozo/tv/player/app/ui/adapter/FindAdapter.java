/*
 * Fills grid cells with a record's like count and its cover, and can run inside either an activity
 * or a fragment. The constructor stores both hosts, and convert loads through the activity when it
 * is set and through the fragment otherwise. Both paths use transform argument 3 and the same
 * placeholder.
 */
package com.welrozo.tv.player.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.tv.player.app.bean.MovieBean;
import com.welrozo.tv.player.app.utils.ImageLoader;
import com.qiuju.app.R;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.base.BaseFragment;

public class FindAdapter extends BaseQuickAdapter<MovieBean.RecordsBean, BaseViewHolder> {

    private BaseFragment fragment;
    private BaseActivity activity;

    @Override
    protected void convert(BaseViewHolder helper, MovieBean.RecordsBean item) {
        // The count is converted to a String so that the text overload of setText is used.
        helper.setText(R.id.tv_count, String.valueOf(item.getVideoLike()));

        // When both hosts are supplied, the activity takes precedence.
        if (activity != null) {
            ImageLoader.loadContextTransformedPlaceholder(activity, item.getVideoEnCover(), helper.getView(R.id.iv_find), 3, R.mipmap.bg_place_holder_main_normal);
        } else {
            ImageLoader.loadFragmentTransformedPlaceholder(fragment, item.getVideoEnCover(), helper.getView(R.id.iv_find), 3, R.mipmap.bg_place_holder_main_normal);
        }
    }

    protected FindAdapter(BaseFragment fragment, BaseActivity activity) {
        super(0);
        this.fragment = fragment;
        this.activity = activity;
    }
}
