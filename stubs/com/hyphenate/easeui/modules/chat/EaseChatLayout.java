// Stand-in for EaseIMKit 3.x (io.hyphenate:ease-im-kit), which Maven Central does not serve:
// the chat screen's view: the message list above the input menu. Sending goes through EMClient's chat manager
// after addMsgAttrsBeforeSend; a long press on a message opens the EasePopupWindowHelper menu.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.constants.EaseConstant;
import com.hyphenate.easeui.modules.chat.interfaces.EaseChatPrimaryMenuListener;
import com.hyphenate.easeui.modules.chat.interfaces.OnRecallMessageResultListener;
import com.hyphenate.easeui.modules.menu.EasePopupWindowHelper;
import com.hyphenate.easeui.modules.menu.MenuItemBean;

public class EaseChatLayout extends RelativeLayout implements EaseChatPrimaryMenuListener,
        EaseChatMessageListLayout.MessageListItemClickListener {
    private final EaseChatMessageListLayout messageListLayout;
    private final EaseChatInputMenu inputMenu;
    private String conversationId;
    private int chatType = EaseConstant.CHATTYPE_SINGLE;
    private OnChatLayoutListener chatLayoutListener;
    private OnMenuChangeListener menuChangeListener;
    private OnAddMsgAttrsBeforeSendEvent sendMsgEvent;
    private OnRecallMessageResultListener recallListener;

    public EaseChatLayout(Context context) {
        this(context, null);
    }

    public EaseChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inputMenu = new EaseChatInputMenu(context);
        inputMenu.setId(View.generateViewId());
        LayoutParams menuParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        menuParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(inputMenu, menuParams);
        messageListLayout = createMessageListLayout(context);
        LayoutParams listParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        listParams.addRule(ABOVE, inputMenu.getId());
        addView(messageListLayout, listParams);
        inputMenu.setPrimaryMenuListener(this);
        messageListLayout.setMessageListItemClickListener(this);
    }

    /** The message list this layout shows; an app's own chat layout returns its own list (the kit's layout file override). */
    protected EaseChatMessageListLayout createMessageListLayout(Context context) {
        return new EaseChatMessageListLayout(context);
    }

    /** Shows and sends to this conversation (a user, group or chat room id; chatType from EaseConstant). */
    public void init(String conversationId, int chatType) {
        this.conversationId = conversationId;
        this.chatType = chatType;
        messageListLayout.init(conversationId, chatType);
    }

    public EaseChatMessageListLayout getChatMessageListLayout() { return messageListLayout; }
    public EaseChatInputMenu getChatInputMenu() { return inputMenu; }
    public void setOnChatLayoutListener(OnChatLayoutListener listener) {
        chatLayoutListener = listener;
        messageListLayout.setOnChatErrorListener(listener == null ? null : listener::onChatError);
    }

    public void setOnPopupWindowItemClickListener(OnMenuChangeListener listener) { menuChangeListener = listener; }
    public void setOnAddMsgAttrsBeforeSendEvent(OnAddMsgAttrsBeforeSendEvent event) { sendMsgEvent = event; }
    public void setOnRecallMessageResultListener(OnRecallMessageResultListener listener) { recallListener = listener; }

    public void sendTextMessage(String content) {
        sendMessage(EMMessage.createTxtSendMessage(content, conversationId));
    }

    public void sendVideo(Uri videoUri, int duration) {
        sendMessage(EMMessage.createVideoSendMessage(videoUri, null, duration, conversationId));
    }

    public void sendMessage(EMMessage message) {
        if (sendMsgEvent != null && !sendMsgEvent.addMsgAttrsBeforeSend(message)) {
            return;
        }
        message.setChatType(chatType == EaseConstant.CHATTYPE_CHATROOM ? EMMessage.ChatType.ChatRoom
                : chatType == EaseConstant.CHATTYPE_GROUP ? EMMessage.ChatType.GroupChat : EMMessage.ChatType.Chat);
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /** Puts "username " ("@username " with autoAddAtSymbol) into the input box. */
    public void sendMention(String username, boolean autoAddAtSymbol) {
        inputMenu.getPrimaryMenu().onTextInsert((autoAddAtSymbol ? "@" : "") + username + " ");
    }

    /**
     * Unlike the kit, which reports recallFail when the SDK's recall throws, this stub calls
     * recallSuccess right after the call and never calls recallFail.
     */
    public void recallMessage(EMMessage message) {
        EMClient.getInstance().chatManager().recallMessage(message);
        if (recallListener != null) {
            recallListener.recallSuccess(message);
        }
    }

    public String getInputContent() {
        return String.valueOf(inputMenu.getPrimaryMenu().getEditText().getText());
    }

    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSendBtnClicked(String content) {
        sendTextMessage(content);
    }

    @Override
    public boolean onBubbleClick(EMMessage message) {
        return chatLayoutListener != null && chatLayoutListener.onBubbleClick(message);
    }

    /** The app may take the long press; otherwise the menu opens (the app may hide items in onPreMenu). */
    @Override
    public boolean onBubbleLongClick(View v, EMMessage message) {
        if (chatLayoutListener != null && chatLayoutListener.onBubbleLongClick(v, message)) {
            return true;
        }
        EasePopupWindowHelper menu = new EasePopupWindowHelper();
        String[][] items = {{"action_chat_copy", "复制"}, {"action_chat_delete", "删除"}, {"action_chat_recall", "撤回"}};
        for (String[] item : items) {
            int id = getResources().getIdentifier(item[0], "id", getContext().getPackageName());
            if (id != 0) {
                menu.addItemMenu(new MenuItemBean(0, id, 0, item[1]));
            }
        }
        if (menuChangeListener != null) {
            menuChangeListener.onPreMenu(menu, message);
        }
        // A click on a default item here only goes to OnMenuChangeListener, so nothing is copied,
        // deleted or recalled unless that listener does it; the kit's layout acts on these items
        // itself when the listener does not take the click.
        menu.show(v, item -> menuChangeListener != null && menuChangeListener.onMenuItemClick(item, message),
                () -> {
                    if (menuChangeListener != null) menuChangeListener.onDismiss(menu.getPopupWindow());
                });
        return true;
    }

    @Override public void onTyping(CharSequence s, int start, int before, int count) { }
    @Override public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) { return false; }
    @Override public void onToggleVoiceBtnClicked() { }
    @Override public void onToggleTextBtnClicked() { }
    @Override public void onToggleExtendClicked(boolean extend) { }
    @Override public void onToggleEmojiconClicked(boolean extend) { }
    @Override public void onEditTextHasFocus(boolean hasFocus) { }

    public interface OnChatLayoutListener {
        boolean onBubbleClick(EMMessage message);

        boolean onBubbleLongClick(View v, EMMessage message);

        void onUserAvatarLongClick(String username);

        void onChatError(int code, String errorMsg);

        void onOtherTyping(String action);
    }

    public interface OnMenuChangeListener {
        void onPreMenu(EasePopupWindowHelper helper, EMMessage message);

        boolean onMenuItemClick(MenuItemBean item, EMMessage message);

        void onDismiss(PopupWindow menu);
    }

    public interface OnAddMsgAttrsBeforeSendEvent {
        boolean addMsgAttrsBeforeSend(EMMessage message);
    }
}
