/*
 * Fills guide rows with the guide's avatar, a fixed live-guest icon and the guide's name. Both
 * images load through the fragment and layout id given to the constructor.
 */
package com.welrozo.tv.player.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.tv.player.app.bean.MatchContentBean;
import com.welrozo.tv.player.app.utils.ImageLoader;
import com.qiuju.app.R;
import com.dorrivex.baselibrary.base.BaseFragment;

public class GuidesAdapter extends BaseQuickAdapter<MatchContentBean.MatchListsBean.MatchInfosBean.GuidesBean, BaseViewHolder> {

    private BaseFragment fragment;

    public GuidesAdapter(int layoutResId, BaseFragment fragment) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchContentBean.MatchListsBean.MatchInfosBean.GuidesBean item) {
        ImageLoader.loadFragmentAvatar(fragment, item.getAvatar(), helper.getView(R.id.iv_actor));
        // The icon is the same local resource for every row, and it is still loaded through
        // ImageLoader with the fragment as context.
        ImageLoader.loadFragmentResId(fragment, R.mipmap.icon_live_living_guest, helper.getView(R.id.iv_live));
        helper.setText(R.id.tv_name, item.getName());
    }
}
