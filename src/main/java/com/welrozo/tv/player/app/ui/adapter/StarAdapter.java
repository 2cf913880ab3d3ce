/*
 * Shows a star's picture and name in each cell, loading the picture through the fragment passed at
 * construction. When the type string is "hot", the first three positions also get a rank badge,
 * icon_level_1 to icon_level_3, and later positions hide it. The type is fixed per instance, so
 * one adapter is either ranked or plain.
 */
package com.welrozo.tv.player.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.tv.player.app.bean.StarBean;
import com.welrozo.tv.player.app.utils.ImageLoader;
import com.qiuju.app.R;
import com.dorrivex.baselibrary.base.BaseFragment;

public class StarAdapter extends BaseQuickAdapter<StarBean.ListBean, BaseViewHolder> {


    @Override
    protected void convert(BaseViewHolder helper, StarBean.ListBean item) {
        //处理热门排名
        if (type.equals("hot")) {
            ImageView iv_level = helper.getView(R.id.iv_level);
            iv_level.setVisibility(View.VISIBLE);
            // Worked example: position 1 shows icon_level_2, while position 3 falls to default and
            // sets GONE, which also clears a badge left on a recycled top-three cell.
            switch (helper.getPosition()) {
                case 0:
                    iv_level.setImageDrawable(fragment.getResources().getDrawable(R.mipmap.icon_level_1));
                    break;
                case 1:
                    iv_level.setImageDrawable(fragment.getResources().getDrawable(R.mipmap.icon_level_2));
                    break;
                case 2:
                    iv_level.setImageDrawable(fragment.getResources().getDrawable(R.mipmap.icon_level_3));
                    break;
                default:
                    iv_level.setVisibility(View.GONE);
                    break;
            }
        }
        ImageView iv_actor = helper.getView(R.id.iv_actor);
        ImageLoader.loadFragmentTeamLogo(fragment, item.getPicPath(), iv_actor);
        helper.setText(R.id.tv_name, item.getStartName());
    }

    private String type;

    private BaseFragment fragment;

    protected StarAdapter(String type, BaseFragment fragment) {
        super(0);
        this.type = type;
        this.fragment = fragment;
    }
}
