/*
 * Binds membership plans as image cards, loading each plan's full image path into the cover
 * through the activity given at construction. A bind with any payload only updates the root's
 * selected state; the image loads only on a full bind.
 */
package com.welrozo.tv.player.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.tv.player.app.bean.PayVipTypeBean;
import com.welrozo.tv.player.app.utils.ImageLoader;
import com.qiuju.app.R;
import com.dorrivex.baselibrary.base.BaseActivity;

import java.util.List;

public class MineVipBuyImageAdapter extends BaseQuickAdapter<PayVipTypeBean, BaseViewHolder> {
    BaseActivity activity;
    public MineVipBuyImageAdapter(int layoutResId, List<PayVipTypeBean> data, BaseActivity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, PayVipTypeBean item) {

        ImageLoader.loadContextTransformed(activity, item.getImageFullPath(), helper.getView(R.id.iv_cover), 6);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // With no payload the full bind runs. Otherwise the selected flag is read from the backing
        // list at this position.
        if (payloads.size() == 0) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // 有payload时只更新选中状态
            holder.getView(R.id.rl_root).setSelected(getData().get(position).isSelected());
        }

    }
}
