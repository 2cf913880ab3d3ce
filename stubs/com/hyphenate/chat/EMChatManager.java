// Stand-in for the Hyphenate (Easemob) IM SDK 3.x (io.hyphenate:hyphenate-chat), which Maven Central does not serve: messages.
// Messages are kept per conversation in memory; a sent message is delivered to the message listeners of this process.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final Map<String, EMConversation> conversations = new HashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    public synchronized EMConversation getConversation(String conversationId) {
        EMConversation conversation = conversations.get(conversationId);
        if (conversation == null) {
            conversation = new EMConversation(conversationId);
            conversations.put(conversationId, conversation);
        }
        return conversation;
    }

    public void saveMessage(EMMessage message) {
        getConversation(message.conversationId()).add(message);
    }

    public void sendMessage(EMMessage message) {
        saveMessage(message);
        List<EMMessage> delivered = Collections.singletonList(message);
        for (EMMessageListener listener : listeners) {
            listener.onMessageReceived(delivered);
        }
    }

    public void recallMessage(EMMessage message) {
        getConversation(message.conversationId()).remove(message);
        List<EMMessage> recalled = Collections.singletonList(message);
        for (EMMessageListener listener : listeners) {
            listener.onMessageRecalled(recalled);
        }
    }

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }
}
