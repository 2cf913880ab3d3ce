/*
 * Fills category cells with each entry's tag name and its cover image. The cover loads through the
 * fragment given at construction, with transform argument 3, and shows the
 * bg_place_holder_main_normal mipmap until the image arrives.
 */
package com.welrozo.tv.player.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.tv.player.app.bean.ClassifyBean;
import com.welrozo.tv.player.app.utils.ImageLoader;
import com.qiuju.app.R;
import com.dorrivex.baselibrary.base.BaseFragment;

public class ClassifyAdapter extends BaseQuickAdapter<ClassifyBean.DataListBean, BaseViewHolder> {

    private BaseFragment fragment;

    @Override
    protected void convert(BaseViewHolder helper, ClassifyBean.DataListBean item) {
        helper.setText(R.id.tv_title, item.getTagName());
        ImageLoader.loadFragmentTransformedPlaceholder(fragment, item.getVideoEnCover(), helper.getView(R.id.iv_classify), 3, R.mipmap.bg_place_holder_main_normal);
    }

    protected ClassifyAdapter(BaseFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
