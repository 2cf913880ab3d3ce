/*
 * Turns chat extend-menu item models into RecyclerView rows showing an icon and a label. The base
 * class inflates each row from the layout id given here. A tap runs the item's own callback with
 * its id, then the adapter-wide listener with the bound position.
 */
package com.welrozo.tv.player.app.widget.customIm;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.adapter.EaseBaseChatExtendMenuAdapter;
import com.hyphenate.easeui.interfaces.OnItemClickListener;
import com.qiuju.app.R;

public class EmojiconMenuAdapter extends EaseBaseChatExtendMenuAdapter<EmojiconMenuAdapter.MenuItemViewHolder, CustomEaseChatExtendMenu.MenuItemModel> {
    
    private OnItemClickListener itemClickListener;
    
    @Override
    protected MenuItemViewHolder easeCreateViewHolder(View view) {
        return new MenuItemViewHolder(view);
    }
    
    /**
     * Looks up the image and text views once per row view, so binding doesn't repeat findViewById.
     */
    public static class MenuItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView textView;
        
        public MenuItemViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            textView = itemView.findViewById(R.id.text);
        }
    }
    
    @Override
    public void onBindViewHolder(MenuItemViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final CustomEaseChatExtendMenu.MenuItemModel menuItem = mData.get(position);
        // The icon is set as the background rather than the image source, so it stretches to the
        // view's bounds.
        holder.imageView.setBackgroundResource(menuItem.image);
        holder.textView.setText(menuItem.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each callback is null-checked on its own, so a missing one doesn't block the
                // other.
                if (menuItem.clickListener != null) {
                    menuItem.clickListener.onChatExtendMenuItemClick(menuItem.id, v);
                }
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });
    }
    
    /**
     * Replaces any earlier listener. Passing null stops position callbacks while per-item
     * callbacks still run.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
    
    @Override
    protected int getItemLayoutId() {
        return R.layout.ease_chat_menu_item;
    }
}
