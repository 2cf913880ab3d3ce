// Stand-in for the Hyphenate (Easemob) IM SDK 3.x (io.hyphenate:hyphenate-chat), which Maven Central does not serve: a chat room.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatRoom {
    private final String id;
    final List<String> members = new CopyOnWriteArrayList<>();

    EMChatRoom(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public List<String> getMemberList() {
        return new ArrayList<>(members);
    }
}
