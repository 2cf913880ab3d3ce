/*
 * Fills each cell of the item_search_hot layout with the name of a SearchTagBean, the only field
 * the cell shows.
 */
package com.welrozo.tv.player.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.tv.player.app.bean.SearchTagBean;
import com.qiuju.app.R;

public class SearchHotAdapter extends BaseQuickAdapter<SearchTagBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, SearchTagBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }

    /**
     * The layout is fixed here, so callers pass no layout id or context.
     */
    protected SearchHotAdapter() {
        super(R.layout.item_search_hot);
    }
}
