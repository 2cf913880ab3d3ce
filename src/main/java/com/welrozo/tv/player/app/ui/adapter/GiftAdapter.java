/*
 * Lists gifts with their gold price, name, icon and selection highlight. The layout and the
 * starting list come from the constructor. A bind that carries any payload takes a short path that
 * only reapplies the selection state to ll_gift, without resetting the text or reloading the icon.
 */
package com.welrozo.tv.player.app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.tv.player.app.bean.GiftBean;
import com.welrozo.tv.player.app.utils.ImageLoader;
import com.qiuju.app.R;

import java.util.List;

public class GiftAdapter extends BaseQuickAdapter<GiftBean, BaseViewHolder> {

    private AppCompatActivity activity;

    public GiftAdapter(int layoutResId, @Nullable List<GiftBean> data, AppCompatActivity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftBean item) {
        // The price is shown as the gold value followed by the suffix "金币".
        helper.setText(R.id.tv_gift_gold, item.getGold() + "金币")
                .setText(R.id.tv_gift_name, item.getGiftName());
        helper.getView(R.id.ll_gift).setSelected(item.isSelect());
        ImageLoader.loadLiveGift(activity, item.getGiftImg(), helper.getView(R.id.iv_gift));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind through convert. A call such as
        // notifyItemChanged(pos, "select") carries a payload and takes the else branch, which is
        // lighter.
        if (payloads.size() == 0) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            GiftBean giftBean = getData().get(position);
            holder.getView(R.id.ll_gift).setSelected(giftBean.isSelect());
        }
    }
}
