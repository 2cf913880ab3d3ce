// Stand-in for the Hyphenate (Easemob) IM SDK 3.x (io.hyphenate:hyphenate-chat), which Maven Central does not serve: chat rooms.
// Joining and leaving change the room's member list and tell the room listeners of this process.
package com.hyphenate.chat;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMValueCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatRoomManager {
    private final Map<String, EMChatRoom> rooms = new HashMap<>();
    private final List<EMChatRoomChangeListener> listeners = new CopyOnWriteArrayList<>();

    public synchronized EMChatRoom getChatRoom(String roomId) {
        EMChatRoom room = rooms.get(roomId);
        if (room == null) {
            room = new EMChatRoom(roomId);
            rooms.put(roomId, room);
        }
        return room;
    }

    /**
     * In this stub the join runs synchronously on the caller's thread and any id succeeds; the SDK
     * joins over the network and calls back on its own thread.
     */
    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callBack) {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null) {
            callBack.onError(201, "User is not login");
            return;
        }
        EMChatRoom room = getChatRoom(roomId);
        room.members.add(user);
        for (EMChatRoomChangeListener listener : listeners) {
            listener.onMemberJoined(roomId, user);
        }
        callBack.onSuccess(room);
    }

    public void leaveChatRoom(String roomId) {
        String user = EMClient.getInstance().getCurrentUser();
        EMChatRoom room = getChatRoom(roomId);
        if (user != null && room.members.remove(user)) {
            for (EMChatRoomChangeListener listener : listeners) {
                listener.onMemberExited(roomId, room.getId(), user);
            }
        }
    }

    public void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
        listeners.add(listener);
    }

    public void removeChatRoomListener(EMChatRoomChangeListener listener) {
        listeners.remove(listener);
    }
}
