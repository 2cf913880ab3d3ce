/*
 * Binds membership plans into styled purchase cards. Each card shows the pay price, a
 * struck-through original price and a two-line description built from three remark fields. The
 * card's colors and images are chosen by matching the plan name. A bind carrying any payload only
 * updates the root's selected state, leaving the styling from the last full bind in place.
 */
package com.welrozo.tv.player.app.ui.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.tv.player.app.app.App;
import com.welrozo.tv.player.app.bean.PayVipTypeBean;
import com.qiuju.app.R;

import java.util.List;

public class MineVipBuyNewAdapter extends BaseQuickAdapter<PayVipTypeBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, PayVipTypeBean item) {
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvOriginPrice = helper.getView(R.id.tv_origin_price);
        TextView tvDescribe = helper.getView(R.id.tv_describe);
        TextView tvMoneyLabel = helper.getView(R.id.tv_money_label);
        ImageView ivBuy = helper.getView(R.id.iv_buy);

        // Null or empty remarks become empty strings. The description's first line is remark1 and
        // remark2 with a padded bar between them, and its second line is remark3; for example,
        // remarks A, B, C give "A   |   B", a newline, then "C".
        String label1 = TextUtils.isEmpty(item.getRemark3()) ? "" : item.getRemark3();
        String label2 = TextUtils.isEmpty(item.getRemark1()) ? "" : item.getRemark1();
        String label3 = TextUtils.isEmpty(item.getRemark2()) ? "" : item.getRemark2();

        helper.setText(R.id.tv_price, String.valueOf(item.getPayMoney()))
                .setText(R.id.tv_origin_price, "¥"+ item.getOriginalMoney())
                .setText(R.id.tv_describe, label2 + "   |   " + label3+"\n"+label1);

        RelativeLayout rlRoot = helper.getView(R.id.rl_root);
        ImageView ivCover = helper.getView(R.id.iv_cover);

        // The selected state is applied on full binds too, so a freshly bound card matches the
        // item's flag before any payload update.
        rlRoot.setSelected(item.isSelected());

        // A switch on a String throws NullPointerException for a null name. Names other than the
        // five listed match no case, so the colors and images from the last row this holder showed
        // stay in place. Each case sets the price and currency-label colors from one palette and
        // uses its 40 and 80 variants for the original price and the description.
        switch (item.getVipName()) {
            case "终身VIP":
                // The 终身VIP plan uses white text and changes the cover image, while the other four
                // plans change the iv_buy image instead.
                tvPrice.setTextColor(App.Companion.getInstance().getResources().getColor(R.color.white));
                tvMoneyLabel.setTextColor(App.Companion.getInstance().getResources().getColor(R.color.white));
                tvOriginPrice.setTextColor(App.Companion.getInstance().getResources().getColor(R.color.white_40));
                tvDescribe.setTextColor(App.Companion.getInstance().getResources().getColor(R.color.white_80));
                ivCover.setImageResource(R.mipmap.icon_buy_allways);
                break;
            case "月卡":
                tvPrice.setTextColor(App.Companion.getInstance().getResources().getColor(R.color.pay_month));
                tvMoneyLabel.setTextColor(App.Companion.getInstance().getResources().getColor(R.color.pay_month));
                tvOriginPrice.setTextColor(App.Companion.getInstance().getResources().getColor(R.color.pay_month_40));
                tvDescribe.setTextColor(App.Companion.getInstance().getResources().getColor(R.color.pay_month_80));
                ivBuy.setImageResource(R.mipmap.icon_buy_month);
                break;
            case "年卡":
                tvPrice.setTextColor(App.Companion.getInstance().getResources().getColor(R.color.pay_year));
                tvMoneyLabel.setTextColor(App.Companion.getInstance().getResources().getColor(R.color.pay_year));
                tvOriginPrice.setTextColor(App.Companion.getInstance().getResources().getColor(R.color.pay_year_40));
                tvDescribe.setTextColor(App.Companion.getInstance().getResources().getColor(R.color.pay_year_80));
                ivBuy.setImageResource(R.mipmap.icon_buy_year);
                break;
            case "季卡":
                tvPrice.setTextColor(App.Companion.getInstance().getResources().getColor(R.color.pay_three_month));
                tvMoneyLabel.setTextColor(App.Companion.getInstance().getResources().getColor(R.color.pay_three_month));
                tvOriginPrice.setTextColor(App.Companion.getInstance().getResources().getColor(R.color.pay_three_month_40));
                tvDescribe.setTextColor(App.Companion.getInstance().getResources().getColor(R.color.pay_three_month_80));
                ivBuy.setImageResource(R.mipmap.icon_buy_three_month);
                break;
            case "半年卡":
                tvPrice.setTextColor(App.Companion.getInstance().getResources().getColor(R.color.pay_half_year));
                tvMoneyLabel.setTextColor(App.Companion.getInstance().getResources().getColor(R.color.pay_half_year));
                tvOriginPrice.setTextColor(App.Companion.getInstance().getResources().getColor(R.color.pay_half_year_40));
                tvDescribe.setTextColor(App.Companion.getInstance().getResources().getColor(R.color.pay_half_year_80));
                ivBuy.setImageResource(R.mipmap.icon_buy_half_year);
                break;
        }

        // setFlags replaces the paint's whole flag set with the strike-through flag, so any other
        // flags the paint had are cleared.
        tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // An original price of zero or less is hidden, but it still takes up its space.
        if (item.getOriginalMoney() > 0) {
            tvOriginPrice.setVisibility(View.VISIBLE);
        } else {
            tvOriginPrice.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // With no payload the full bind runs; otherwise only the root's selected flag is re-read
        // from the backing list.
        if (payloads.size() == 0) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // 有payload时只更新选中状态
            holder.getView(R.id.rl_root).setSelected(getData().get(position).isSelected());
        }

    }

    protected MineVipBuyNewAdapter() {
        super(0);
    }
}
