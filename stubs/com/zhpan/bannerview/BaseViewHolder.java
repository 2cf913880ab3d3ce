// Stand-in for BannerViewPager 3.x by zhpan (io.github.zhpanvip:bannerviewpager), not served by Maven Central with the API this app calls: the holder of one banner page.
package com.zhpan.bannerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
