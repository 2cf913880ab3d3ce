/*
 * Renders wallet payment records as rows showing amount, payment status, order number and purchase
 * time. convert maps the payment status code to a label and color, formats each field through
 * string resources from the App instance, and makes the order number copy to the clipboard when
 * tapped.
 */
package com.welrozo.tv.player.app.ui.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.tv.player.app.app.App;
import com.welrozo.tv.player.app.bean.WalletDetailBean;
import com.welrozo.tv.player.app.utils.IntentUtils;
import com.qiuju.app.R;
import com.dorrivex.baselibrary.io.ToastUtils;

public class WalletListAdapter extends BaseQuickAdapter<WalletDetailBean.DataListBean, BaseViewHolder> {

    public WalletListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletDetailBean.DataListBean item) {
        String status = "";
        int color = 0;
        // Codes -1, 0 and 1 give failed, in-progress and successful texts with matching colors;
        // any other code leaves the status text empty.
        switch (item.getPayStatus()) {
            case -1:
                status = "付款失败";
                color = R.color.pay_fail;
                break;
            case 0:
                status = "付款中";
                color = R.color.pay_deal;
                break;
            case 1:
                status = "付款成功";
                color = R.color.pay_success;
                break;
        }
        TextView tv_order = helper.getView(R.id.tv_order_num);
        helper.<TextView>getView(R.id.tv_status).setTextColor(App.Companion.getInstance().getResources().getColor(color));
        // The listener is set on every bind, so a recycled row copies the current item's order
        // number and replaces the listener of the item it showed before.
        tv_order.setOnClickListener(v -> {
            IntentUtils.INSTANCE.copyToClipboard(item.getOrderNo());
            ToastUtils.show("复制成功");
        });
        String orderNo = String.format(App.Companion.getInstance().getString(R.string.string_wallet_order_number), item.getOrderNo());
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(orderNo);
        // Only the last two characters of the formatted order text are colored bg_red_2; for a
        // 20-character string, the span covers indices 18 and 19.
        stringBuilder.setSpan(new ForegroundColorSpan(App.Companion.getInstance().getResources().getColor(R.color.bg_red_2)), orderNo.length() - 2, orderNo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_amount, String.format(App.Companion.getInstance().getString(R.string.string_wallet_order_count), item.getAmount()))
                .setText(R.id.tv_status, status).setText(R.id.tv_order_num, stringBuilder)
                .setText(R.id.tv_buy_time, String.format(App.Companion.getInstance().getString(R.string.string_wallet_order_date), item.getBuyTime()));
    }
}
