// Stand-in for EaseIMKit 3.x (io.hyphenate:ease-im-kit), which Maven Central does not serve:
// the message list of one conversation: it joins the chat room, listens for its messages and lists them, oldest
// first. createMessageView() makes the row of one message.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.constants.EaseConstant;

import java.util.List;

public class EaseChatMessageListLayout extends FrameLayout implements EMMessageListener {
    public enum ShowType { NORMAL, LEFT }

    private final ScrollView scrollView;
    private final LinearLayout listView;
    private String conversationId;
    private ShowType showType = ShowType.NORMAL;
    private OnChatErrorListener errorListener;
    private OnMessageTouchListener touchListener;
    private MessageListItemClickListener itemClickListener;

    public EaseChatMessageListLayout(Context context) {
        this(context, null);
    }

    public EaseChatMessageListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollView = new ScrollView(context);
        listView = new LinearLayout(context);
        listView.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(listView);
        addView(scrollView);
    }

    /** Shows this conversation; a chat room is joined first. */
    public void init(String conversationId, int chatType) {
        this.conversationId = conversationId;
        EMClient.getInstance().chatManager().addMessageListener(this);
        if (chatType == EaseConstant.CHATTYPE_CHATROOM) {
            EMClient.getInstance().chatroomManager().joinChatRoom(conversationId, new EMValueCallBack<EMChatRoom>() {
                @Override
                public void onSuccess(EMChatRoom room) {
                    post(() -> joinChatRoomSuccess(room));
                }

                @Override
                public void onError(int error, String errorMsg) {
                    post(() -> joinChatRoomFail(error, errorMsg));
                }
            });
        } else {
            refreshMessages();
        }
    }

    public void joinChatRoomSuccess(EMChatRoom room) {
        refreshMessages();
    }

    public void joinChatRoomFail(int error, String errorMsg) {
        if (errorListener != null) {
            errorListener.onChatError(error, errorMsg);
        }
    }

    /** Lists the conversation's messages again. */
    public void refreshMessages() {
        listView.removeAllViews();
        if (conversationId != null) {
            // Every stored message of the conversation is listed at once as plain text rows, while
            // EaseIMKit loads the list page by page into a RecyclerView.
            for (EMMessage message : EMClient.getInstance().chatManager().getConversation(conversationId).getAllMessages()) {
                View row = createMessageView(message);
                row.setOnClickListener(v -> {
                    // The boolean from onBubbleClick is ignored here; in EaseIMKit a true return
                    // stops the kit's own handling of the click.
                    if (itemClickListener != null) itemClickListener.onBubbleClick(message);
                });
                row.setOnLongClickListener(v -> itemClickListener != null && itemClickListener.onBubbleLongClick(v, message));
                listView.addView(row);
            }
        }
        scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
    }

    /** The row of one message: "sender: content", own messages on the right unless ShowType.LEFT. */
    protected View createMessageView(EMMessage message) {
        TextView row = new TextView(getContext());
        row.setText(message.getFrom() + ": " + message.getBody());
        row.setPadding(24, 12, 24, 12);
        boolean right = showType == ShowType.NORMAL && message.direct() == EMMessage.Direct.SEND;
        row.setGravity(right ? Gravity.END : Gravity.START);
        return row;
    }

    private boolean concernsThis(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            if (message.conversationId() != null && message.conversationId().equals(conversationId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        if (concernsThis(messages)) {
            post(this::refreshMessages);
        }
    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {
        onMessageReceived(messages);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    public void setItemShowType(ShowType type) {
        showType = type;
        refreshMessages();
    }

    public void setOnChatErrorListener(OnChatErrorListener listener) { errorListener = listener; }
    /**
     * touchListener is only stored: nothing here calls onTouchItemOutside or onViewDragging, which
     * the kit calls on touches outside a row and on dragging the list.
     */
    public void setOnMessageTouchListener(OnMessageTouchListener listener) { touchListener = listener; }
    public void setMessageListItemClickListener(MessageListItemClickListener listener) { itemClickListener = listener; }

    public interface OnChatErrorListener {
        void onChatError(int code, String errorMsg);
    }

    public interface OnMessageTouchListener {
        void onTouchItemOutside(View v, int position);

        void onViewDragging();
    }

    public interface MessageListItemClickListener {
        boolean onBubbleClick(EMMessage message);

        boolean onBubbleLongClick(View v, EMMessage message);
    }
}
