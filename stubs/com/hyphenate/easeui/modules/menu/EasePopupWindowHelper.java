// Stand-in for EaseIMKit 3.x (io.hyphenate:ease-im-kit), which Maven Central does not serve: the message long-press menu: a PopupWindow listing the visible items.
package com.hyphenate.easeui.modules.menu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class EasePopupWindowHelper {
    private final List<MenuItemBean> items = new ArrayList<>();
    private PopupWindow popupWindow;

    public void addItemMenu(MenuItemBean item) {
        items.add(item);
    }

    public MenuItemBean findItem(int itemId) {
        for (MenuItemBean item : items) {
            if (item.getItemId() == itemId) {
                return item;
            }
        }
        return null;
    }

    public void findItemVisible(int itemId, boolean visible) {
        MenuItemBean item = findItem(itemId);
        if (item != null) {
            item.setVisible(visible);
        }
    }

    public void show(View anchor, OnPopupMenuItemClickListener clickListener, PopupWindow.OnDismissListener dismissListener) {
        LinearLayout content = new LinearLayout(anchor.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        popupWindow = new PopupWindow(content, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        for (MenuItemBean item : items) {
            if (item.isVisible()) {
                TextView row = new TextView(anchor.getContext());
                row.setText(item.getTitle());
                row.setPadding(32, 24, 32, 24);
                row.setOnClickListener(v -> {
                    clickListener.onMenuItemClick(item);
                    dismiss();
                });
                content.addView(row);
            }
        }
        popupWindow.setOnDismissListener(dismissListener);
        popupWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public interface OnPopupMenuItemClickListener {
        boolean onMenuItemClick(MenuItemBean item);
    }
}
