/*
 * Fills actor rows from a movie's detail data, setting each actor's name and loading the actor
 * picture into iv_actor. Images load through ImageLoader with the activity passed to the
 * constructor as their context.
 */
package com.welrozo.tv.player.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.tv.player.app.bean.MovieDetailBean;
import com.welrozo.tv.player.app.utils.ImageLoader;
import com.qiuju.app.R;
import com.dorrivex.baselibrary.base.BaseActivity;

public class ActorAdapter extends BaseQuickAdapter<MovieDetailBean.ActorVOsListBean, BaseViewHolder> {

    private BaseActivity activity;

    @Override
    protected void convert(BaseViewHolder helper, MovieDetailBean.ActorVOsListBean item) {
        helper.setText(R.id.tv_actor_name, item.getActor());
        ImageLoader.loadContextUrl(activity, item.getPicPath(), helper.getView(R.id.iv_actor));
    }

    protected ActorAdapter(BaseActivity activity) {
        super(0);
        this.activity = activity;
    }
}
