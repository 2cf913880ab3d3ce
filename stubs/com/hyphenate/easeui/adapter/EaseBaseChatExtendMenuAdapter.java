// Stand-in for EaseIMKit 3.x (io.hyphenate:ease-im-kit), which Maven Central does not serve: base adapter of the extend-menu grid.
package com.hyphenate.easeui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class EaseBaseChatExtendMenuAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {
    protected List<T> mData = new ArrayList<>();

    public void setData(List<T> data) {
        mData = data;
        notifyDataSetChanged();
    }

    protected abstract VH easeCreateViewHolder(View view);

    protected abstract int getItemLayoutId();

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return easeCreateViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false));
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
}
