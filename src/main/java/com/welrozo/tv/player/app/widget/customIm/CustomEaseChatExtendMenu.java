/*
 * Only holds the data for one extend-menu entry; its fields are public, set directly and never
 * checked.
 */
package com.welrozo.tv.player.app.widget.customIm;

import com.hyphenate.easeui.modules.chat.interfaces.EaseChatExtendMenuItemClickListener;

/**
 * 聊天扩展菜单
 */
public class CustomEaseChatExtendMenu {

    /** 扩展菜单的一项：图标、名称、id 和点击监听 */
    public static class MenuItemModel {
        public int image;
        public String name;
        public int id;
        public EaseChatExtendMenuItemClickListener clickListener;
    }
}
