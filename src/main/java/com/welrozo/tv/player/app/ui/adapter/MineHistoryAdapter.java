/*
 * Binds watch-history records into rows. Each row is sized from the host fragment's activity and
 * shows the movie title and a cover loaded through that fragment. The fragment passed to the
 * constructor is used on every bind.
 */
package com.welrozo.tv.player.app.ui.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.tv.player.app.bean.MovieBean;
import com.welrozo.tv.player.app.utils.ImageLoader;
import com.qiuju.app.R;
import com.dorrivex.baselibrary.base.BaseFragment;
import com.dorrivex.baselibrary.io.RecyclerViewHelper;

public class MineHistoryAdapter extends BaseQuickAdapter<MovieBean.RecordsBean, BaseViewHolder> {

    private BaseFragment fragment;

    @Override
    protected void convert(BaseViewHolder helper, MovieBean.RecordsBean item) {
        // Layout params are rebuilt from the activity on every bind and applied to the row
        // container, so the fragment must be attached to an activity whenever rows bind.
        LinearLayout.LayoutParams lp = RecyclerViewHelper.getItemLayoutParams(fragment.getActivity(), 3, 36.0F, 6);
        helper.getView(R.id.ll_history).setLayoutParams(lp);
        helper.setText(R.id.tv_title, item.getMovieTitle());
        ImageLoader.loadFragmentTransformedDefault(fragment, item.getMovieEnCover(), helper.getView(R.id.iv_board), 4);
    }

    protected MineHistoryAdapter(BaseFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
