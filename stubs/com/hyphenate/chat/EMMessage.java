// Stand-in for the Hyphenate (Easemob) IM SDK 3.x (io.hyphenate:hyphenate-chat), which Maven Central does not serve: a message.
package com.hyphenate.chat;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class EMMessage {
    public enum Type { TXT, VIDEO }

    public enum ChatType { Chat, GroupChat, ChatRoom }

    public enum Direct { SEND, RECEIVE }

    private static final AtomicLong SEQUENCE = new AtomicLong(System.currentTimeMillis());
    private final String msgId = String.valueOf(SEQUENCE.incrementAndGet());
    private final Type type;
    private final Direct direct;
    private final Map<String, Object> attributes = new HashMap<>();
    private EMMessageBody body;
    private String from;
    private String to;
    private long msgTime = System.currentTimeMillis();
    private ChatType chatType = ChatType.Chat;
    private boolean needGroupAck;

    private EMMessage(Type type, Direct direct) {
        this.type = type;
        this.direct = direct;
    }

    public static EMMessage createReceiveMessage(Type type) {
        return new EMMessage(type, Direct.RECEIVE);
    }

    public static EMMessage createSendMessage(Type type) {
        EMMessage message = new EMMessage(type, Direct.SEND);
        message.from = EMClient.getInstance().getCurrentUser();
        return message;
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        EMMessage message = createSendMessage(Type.TXT);
        message.addBody(new EMTextMessageBody(content));
        message.setTo(to);
        return message;
    }

    public static EMMessage createVideoSendMessage(Uri videoUri, String thumbPath, int timeLength, String to) {
        EMMessage message = createSendMessage(Type.VIDEO);
        // thumbPath is ignored here; the SDK uses it as the thumbnail of the video body.
        message.addBody(new EMVideoMessageBody(videoUri, timeLength));
        message.setTo(to);
        return message;
    }

    /** The conversation the message belongs to: the peer in a one-to-one chat, else the group or room. */
    public String conversationId() {
        return direct == Direct.RECEIVE && chatType == ChatType.Chat ? from : to;
    }

    public String getMsgId() { return msgId; }
    public Type getType() { return type; }
    public Direct direct() { return direct; }
    public void addBody(EMMessageBody body) { this.body = body; }
    public EMMessageBody getBody() { return body; }
    public String getFrom() { return from; }
    public void setFrom(String from) { this.from = from; }
    public String getTo() { return to; }
    public void setTo(String to) { this.to = to; }
    public long getMsgTime() { return msgTime; }
    public void setMsgTime(long msgTime) { this.msgTime = msgTime; }
    public ChatType getChatType() { return chatType; }
    public void setChatType(ChatType chatType) { this.chatType = chatType; }
    public boolean isNeedGroupAck() { return needGroupAck; }
    public void setIsNeedGroupAck(boolean needGroupAck) { this.needGroupAck = needGroupAck; }
    public void setAttribute(String key, String value) { attributes.put(key, value); }
    public void setAttribute(String key, int value) { attributes.put(key, value); }

    public String getStringAttribute(String key, String defaultValue) {
        Object value = attributes.get(key);
        return value != null ? value.toString() : defaultValue;
    }

    public int getIntAttribute(String key, int defaultValue) {
        Object value = attributes.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }
}
