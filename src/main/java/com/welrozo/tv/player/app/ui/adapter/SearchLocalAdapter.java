/*
 * Shows plain strings, one per cell of the item_search_local layout, writing each string into
 * tv_name unchanged.
 */
package com.welrozo.tv.player.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qiuju.app.R;

public class SearchLocalAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
    }

    /**
     * No context is stored, since binding only sets text.
     */
    protected SearchLocalAdapter() {
        super(R.layout.item_search_local);
    }
}
