/*
 * Binds membership plans into purchase cards showing the name, pay price, struck-through original
 * price and a savings label. The savings figure is computed once per bind and sets both the label
 * text and its visibility. A bind carrying any payload only flips the card's selected state, so
 * selection changes do not redraw the prices.
 */
package com.welrozo.tv.player.app.ui.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.tv.player.app.bean.PayVipTypeBean;
import com.qiuju.app.R;

import java.util.List;

public class MineVipBuyAdapter extends BaseQuickAdapter<PayVipTypeBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, PayVipTypeBean item) {
        // Savings is the original amount minus the pay amount, cut to an int. If the amounts carry
        // fractions, those are dropped: 30.0 and 19.9 give 10.1, which shows as 立省10元.
        int save = (int) (item.getOriginalMoney() - item.getPayMoney());
        // 设置布局的选择状态

        helper.setText(R.id.tv_name, item.getVipName())
                .setText(R.id.tv_price, String.valueOf(item.getPayMoney()))
                .setText(R.id.tv_origin_price, "¥"+ item.getOriginalMoney())
                .setText(R.id.tv_save_money, "立省" + save + "元");
        helper.getView(R.id.ll_buy_vip).setSelected(item.isSelected());


        TextView tvHot = helper.getView(R.id.tv_hot);
        // The hot tag shows only for the plan named 月卡. INVISIBLE rather than GONE keeps the card
        // layout the same for other plans.
        if(item.getVipName().equals("月卡")){
            tvHot.setVisibility(View.VISIBLE);
        }else {
            tvHot.setVisibility(View.INVISIBLE);
        }


        TextView tvOrigin = helper.getView(R.id.tv_origin_price);
        tvOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // An original price of zero or less is hidden, but it still takes up its space.
        if (item.getOriginalMoney() > 0) {
            tvOrigin.setVisibility(View.VISIBLE);
        } else {
            tvOrigin.setVisibility(View.INVISIBLE);
        }

        TextView tvSaveMoney = helper.getView(R.id.tv_save_money);
        tvOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Zero or negative savings hides the label, for example when the pay amount equals the
        // original amount.
        if (save > 0) {
            tvSaveMoney.setVisibility(View.VISIBLE);
        } else {
            tvSaveMoney.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        if (payloads.size() == 0) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // 有payload时只更新选中状态
            holder.getView(R.id.ll_buy_vip).setSelected(getData().get(position).isSelected());
        }

    }

    protected MineVipBuyAdapter() {
        super(0);
    }
}
