// Stand-in for the Hyphenate (Easemob) IM SDK 3.x (io.hyphenate:hyphenate-chat), which Maven Central does not serve: the client.
// Everything stays in this process: login always succeeds for a non-empty name (code 200 when someone is already
// logged in), messages and chat rooms are kept in memory (EMChatManager, EMChatRoomManager).
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private final EMChatManager chatManager = new EMChatManager();
    private final EMChatRoomManager chatRoomManager = new EMChatRoomManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private Context context;
    private EMOptions options;
    private volatile String currentUser;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.context = context;
        this.options = options;
    }

    public void login(String userName, String password, EMCallBack callBack) {
        if (currentUser != null) {
            callBack.onError(200, "User is already login");
        } else if (userName == null || userName.isEmpty()) {
            callBack.onError(101, "Invalid user name");
        } else {
            currentUser = userName;
            callBack.onSuccess();
            for (EMConnectionListener listener : connectionListeners) {
                listener.onConnected();
            }
        }
    }

    public int logout(boolean unbindToken) {
        currentUser = null;
        return 0;
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatRoomManager;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }
}
