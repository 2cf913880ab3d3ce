/*
 * Fills each item_share cell from a PayVipTypeBean: exchange count with suffix "人", watch and
 * download totals formatted through the string_share_count resource, and expiry months with suffix
 * "个月". A total of -1 shows "无限" instead of a number, so 5 becomes "5" and -1 "无限". Strings come
 * from App.Companion.getInstance(), so no context is stored.
 */
package com.welrozo.tv.player.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.tv.player.app.app.App;
import com.welrozo.tv.player.app.bean.PayVipTypeBean;
import com.qiuju.app.R;

public class ShareAdapter extends BaseQuickAdapter<PayVipTypeBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, PayVipTypeBean item) {
        helper.setText(R.id.tv_person_number, item.getExchangeNums() + "人")
                .setText(R.id.tv_play_count, String.format(App.Companion.getInstance().getString(R.string.string_share_count), item.getTotalWatchTime() == -1 ? "无限" : String.valueOf(item.getTotalWatchTime())))
                .setText(R.id.tv_download_count, String.format(App.Companion.getInstance().getString(R.string.string_share_count), item.getTotalDownloadTime() == -1 ? "无限" : String.valueOf(item.getTotalDownloadTime())))
                .setText(R.id.tv_month, item.getExpireMonths() + "个月");
    }

    protected ShareAdapter() {
        super(R.layout.item_share);
    }
}
