/*
 * Binds title entries into rows that show their text and an icon loaded with the avatar loader
 * through the fragment field.
 */
package com.welrozo.tv.player.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.tv.player.app.bean.HomeMineTitleBean;
import com.welrozo.tv.player.app.utils.ImageLoader;
import com.qiuju.app.R;
import com.dorrivex.baselibrary.base.BaseFragment;

public class MineTitleAdapter extends BaseQuickAdapter<HomeMineTitleBean, BaseViewHolder> {

    private BaseFragment fragment;

    @Override
    protected void convert(BaseViewHolder helper, HomeMineTitleBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        ImageLoader.loadFragmentAvatar(fragment, item.getIcon(), helper.getView(R.id.iv_right));
    }

    protected MineTitleAdapter() {
        super(0);
    }
}
