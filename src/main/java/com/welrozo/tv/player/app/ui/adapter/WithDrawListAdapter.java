/*
 * Renders withdrawal records as rows with the amount, a status label and the creation time;
 * convert maps the numeric status to a string resource and fills all three text views in one
 * chained call.
 */
package com.welrozo.tv.player.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.tv.player.app.app.App;
import com.welrozo.tv.player.app.bean.WithdrawListBean;
import com.qiuju.app.R;

public class WithDrawListAdapter extends BaseQuickAdapter<WithdrawListBean, BaseViewHolder> {
    public WithDrawListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawListBean item) {
        String status = "";
        // Codes -1, 0, 1 and 2 map to the fail, withdrawing, deal and success strings; any other
        // code shows an empty status.
        switch (item.getStatus()) {
            case -1:
                status = mContext.getString(R.string.string_withdraw_fail);
                break;
            case 0:
                status = mContext.getString(R.string.string_withdrawing);
                break;
            case 1:
                status = mContext.getString(R.string.string_withdraw_deal);
                break;
            case 2:
                status = mContext.getString(R.string.string_withdraw_success);
                break;
        }
        // The amount is turned into a String before it is formatted into string_money_label.
        helper.setText(R.id.tv_amount, String.format(App.Companion.getInstance().getString(R.string.string_money_label), String.valueOf(item.getWithdrawAmt())))
                .setText(R.id.tv_status, status)
                .setText(R.id.tv_time, item.getCreateTime());
    }
}
