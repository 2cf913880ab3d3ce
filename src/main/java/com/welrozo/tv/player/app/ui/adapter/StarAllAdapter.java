/*
 * Renders a star list mixing two view types: type 1 cells show a star's picture, loaded through
 * the fragment, and name, while any other type shows a section title taken from the item's type
 * string. A type of "hot" is shown as the fixed heading "热门女优" rather than the raw string. The
 * adapter starts with a null data list.
 */
package com.welrozo.tv.player.app.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.tv.player.app.bean.StarBean;
import com.welrozo.tv.player.app.utils.ImageLoader;
import com.qiuju.app.R;
import com.dorrivex.baselibrary.base.BaseFragment;

public class StarAllAdapter extends BaseMultiItemQuickAdapter<StarBean.ListBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, StarBean.ListBean item) {
        // Read for every item though only non-1 view types use it; for those it must be non-null,
        // since equals is called on it.
        String type = item.getType();
        if (helper.getItemViewType() == 1) {
            ImageView iv_actor = helper.getView(R.id.iv_actor);
            ImageLoader.loadFragmentTeamLogo(fragment, item.getPicPath(), iv_actor);
            helper.setText(R.id.tv_name, item.getStartName());
        } else {
            if (type.equals("hot")) {
                helper.setText(R.id.tv_index, "热门女优");
            } else {
                helper.setText(R.id.tv_index, type);
            }
        }
    }

    private BaseFragment fragment;

    protected StarAllAdapter(BaseFragment fragment) {
        super(null);
        this.fragment = fragment;
    }
}
