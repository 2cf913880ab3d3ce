/*
 * Binds PayTypeBean items into payment-method rows, each with a channel name and an icon; for each
 * row, convert sets tv_pay_name and loads the icon URL into iv_pay_type through ImageLoader, using
 * the activity kept from construction.
 */
package com.welrozo.tv.player.app.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.tv.player.app.bean.PayTypeBean;
import com.welrozo.tv.player.app.utils.ImageLoader;
import com.qiuju.app.R;
import com.dorrivex.baselibrary.base.BaseActivity;

import java.util.List;

public class PayInfoAdapter extends BaseQuickAdapter<PayTypeBean, BaseViewHolder> {
    private BaseActivity activity;

    public PayInfoAdapter(int layoutResId, List<PayTypeBean> data, BaseActivity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, PayTypeBean item) {
        helper.setText(R.id.tv_pay_name, item.getPayChannelNameCn());
        ImageView view = helper.getView(R.id.iv_pay_type);
        // Loading goes through the stored activity rather than the adapter's own context.
        ImageLoader.loadActivityResId(activity, item.getIconUrl(), view);
    }

}
