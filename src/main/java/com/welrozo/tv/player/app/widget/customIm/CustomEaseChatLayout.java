/*
 * Replaces the EaseUI message list through the createMessageListLayout factory hook and narrows
 * getChatMessageListLayout to that custom type.
 */
package com.welrozo.tv.player.app.widget.customIm;

import android.content.Context;
import android.util.AttributeSet;

import com.hyphenate.easeui.modules.chat.EaseChatLayout;
import com.hyphenate.easeui.modules.chat.EaseChatMessageListLayout;

/**
 * 聊天布局：消息列表换成 CustomEaseChatMessageListLayout
 */
public class CustomEaseChatLayout extends EaseChatLayout {

    public CustomEaseChatLayout(Context context) {
        // Delegates with null attrs, so instances built in code and inflated from XML share one
        // constructor path.
        this(context, null);
    }

    public CustomEaseChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected EaseChatMessageListLayout createMessageListLayout(Context context) {
        return new CustomEaseChatMessageListLayout(context);
    }

    @Override
    public CustomEaseChatMessageListLayout getChatMessageListLayout() {
        // The cast assumes the list is the one built by createMessageListLayout; any other type
        // throws ClassCastException.
        return (CustomEaseChatMessageListLayout) super.getChatMessageListLayout();
    }
}
