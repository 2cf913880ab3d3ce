/*
 * Binds coin packages into rows that show the gold coin number, using a layout id supplied by the
 * caller. A bind with any payload only updates the ll_buy_wallet container's selected state from
 * the backing list.
 */
package com.welrozo.tv.player.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.tv.player.app.bean.CoinBean;
import com.qiuju.app.R;

import java.util.List;

public class MineWalletAdapter extends BaseQuickAdapter<CoinBean, BaseViewHolder> {

    public MineWalletAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinBean item) {
        helper.setText(R.id.tv_coin, String.valueOf(item.getGoldNumber()));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list runs the full bind through convert, which sets only the coin text
        // and leaves the selection to payload binds.
        if (payloads.size() == 0) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // 有payload时只更新选中状态
            holder.getView(R.id.ll_buy_wallet).setSelected(getData().get(position).isSelected());
        }

    }
}
