// Stand-in for EaseIMKit 3.x (io.hyphenate:ease-im-kit), which Maven Central does not serve: the chat room listener the app extends.
package com.hyphenate.easeui.interfaces;

import com.hyphenate.EMChatRoomChangeListener;

public abstract class EaseChatRoomListener implements EMChatRoomChangeListener {
}
