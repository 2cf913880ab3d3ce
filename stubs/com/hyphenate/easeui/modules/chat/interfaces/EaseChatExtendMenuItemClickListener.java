// Stand-in for EaseIMKit 3.x (io.hyphenate:ease-im-kit), which Maven Central does not serve: extend-menu item click listener.
package com.hyphenate.easeui.modules.chat.interfaces;

import android.view.View;

public interface EaseChatExtendMenuItemClickListener {
    void onChatExtendMenuItemClick(int itemId, View view);
}
