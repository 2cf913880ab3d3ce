/*
 * Remembers the id of the room whose join succeeded and tells an optional listener before
 * reloading the list. When the view leaves the window, it leaves that room through the IM client's
 * chat-room manager and tells the listener again.
 */
package com.welrozo.tv.player.app.widget.customIm;

import android.content.Context;
import android.util.AttributeSet;

import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.modules.chat.EaseChatMessageListLayout;

/**
 * 直播间聊天室的消息列表：加入聊天室后通知监听（先写入历史消息），再刷新列表；离开页面时退出聊天室
 */
public class CustomEaseChatMessageListLayout extends EaseChatMessageListLayout {
    private OnJoinRoomListener joinRoomListener;
    /**
     * A null value means no room is held; the field is set on a join and cleared on detach.
     */
    private String joinedRoomId;

    public CustomEaseChatMessageListLayout(Context context) {
        this(context, null);
    }

    public CustomEaseChatMessageListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnJoinRoomListener(OnJoinRoomListener listener) {
        joinRoomListener = listener;
    }

    @Override
    public void joinChatRoomSuccess(EMChatRoom room) {
        // After two successful joins only the last id is kept, so only that room is left on
        // detach.
        joinedRoomId = room.getId();
        if (joinRoomListener != null) {
            joinRoomListener.onJoinRoom();
        }
        refreshMessages();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A detach with no join, or a second detach, does nothing and fires no callback.
        if (joinedRoomId != null) {
            EMClient.getInstance().chatroomManager().leaveChatRoom(joinedRoomId);
            // Clearing the id here means a later reattach and detach leaves the room only if a new
            // join happens.
            joinedRoomId = null;
            if (joinRoomListener != null) {
                joinRoomListener.onLeaveRoom();
            }
        }
    }

    public interface OnJoinRoomListener {
        void onJoinRoom();

        void onLeaveRoom();
    }
}
