/*
 * Fills each row of the board list with one BoardBean's title and content, using the row layout
 * passed to the constructor.
 */
package com.welrozo.tv.player.app.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.tv.player.app.bean.BoardBean;
import com.qiuju.app.R;

import java.util.List;

public class BoardListAdapter extends BaseQuickAdapter<BoardBean, BaseViewHolder> {

    public BoardListAdapter(int layoutResId, @Nullable List<BoardBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BoardBean item) {
        // Both texts are set on every bind, so a recycled row never keeps an earlier item's text.
        helper.setText(R.id.tv_title, item.getBoardTitle())
                .setText(R.id.tv_content, item.getBoardContent());
    }
}
