// Stand-in for the Hyphenate (Easemob) IM SDK 3.x (io.hyphenate:hyphenate-chat), which Maven Central does not serve: message listener.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    default void onMessageRecalled(List<EMMessage> messages) {
    }
}
