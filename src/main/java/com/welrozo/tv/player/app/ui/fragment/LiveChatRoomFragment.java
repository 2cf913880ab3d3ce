/*
 * Runs the chat panel of a live room on top of the Hyphenate chat SDK, through the
 * BaseChatFragment it extends. initView reads the room arguments, installs a custom input menu
 * whose send callback hands the text to the parent LiveChatFragment, and registers a connection
 * listener. initData registers a chat-room listener, and once the message list reports a join it
 * stores history messages locally and runs enterRoom. Before each send, addMsgAttrsBeforeSend
 * stamps user attributes taken from the login state cached in SpHelper. onDestroyView removes both
 * SDK listeners, clears the message-list callbacks, detaches the list and drops chatLayout.
 */
package com.welrozo.tv.player.app.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.welrozo.tv.player.app.bean.FakeMessageEntity;
import com.welrozo.tv.player.app.bean.HistoryMessageEntity;
import com.welrozo.tv.player.app.bean.LiveUserBean;
import com.welrozo.tv.player.app.ui.activity.LiveActivity;
import com.welrozo.tv.player.app.widget.customIm.CustomEaseChatMessageListLayout;
import com.welrozo.tv.player.app.widget.danmuku.CustomChatPrimaryMenu;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.interfaces.EaseChatRoomListener;
import com.hyphenate.easeui.modules.chat.EaseChatMessageListLayout;
import com.hyphenate.easeui.modules.chat.interfaces.OnRecallMessageResultListener;
import com.hyphenate.easeui.modules.menu.EasePopupWindowHelper;
import com.hyphenate.easeui.modules.menu.MenuItemBean;
import com.hyphenate.util.EMLog;
import com.hyphenate.util.UriUtils;
import com.qiuju.app.R;
import com.dorrivex.baselibrary.io.SpHelper;

import java.util.List;
import java.util.Objects;
import java.util.Random;

public class LiveChatRoomFragment extends BaseChatFragment implements OnRecallMessageResultListener {
    /**
     * Tag used when logging the returned video path and uri in onActivityResult.
     */
    private static final String TAG = LiveChatRoomFragment.class.getSimpleName();
    /**
     * Makes enterRoom act only once per fragment instance, even if the join callback fires again.
     */
    private boolean hasJoined = false;
    /**
     * Filled from the "user_hx_id" argument in initView and stays empty if that argument is
     * missing; it is sent as the user_id attribute.
     */
    private String userHxId = "";
    private ChatStateListener stateListener;
    private ChatRoomEventListener roomListener;
    private CustomChatPrimaryMenu primaryMenu;
    private MemberJoinListener joinListener;
    private EMConnectionListener connectionListener;
    private Dialog recallDialog;
    /**
     * Filled from the "room_num" argument in initView and sent as the room_num attribute on
     * outgoing messages.
     */
    private String roomNum = "";

    /**
     * Turns each history entry held by LiveActivity into a received text message and saves it to
     * the local store with saveMessage, so nothing goes over the network. The parent fragment's
     * activity must be a LiveActivity, or the cast throws ClassCastException.
     */
    private void sendHistoryMessages() {
        LiveActivity activity = (LiveActivity) getParentFragment().getActivity();
        if (activity != null) {
            List<HistoryMessageEntity> list = activity.getHistoryMessages();
            for (int i = 0; i < list.size(); i++) {
                EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
                EMTextMessageBody body = new EMTextMessageBody(list.get(i).getMsgContent());
                message.addBody(body);
                message.setTo(chatRoomId);
                message.setFrom(list.get(i).getSendUser());
                // Each stored message gets the current time, not its original send time, so the
                // list keeps the order of the history list at join time.
                message.setMsgTime(System.currentTimeMillis());
                // The sender name serves both as the from id and as the displayed nickname.
                message.setAttribute("user_nick", list.get(i).getSendUser());
                message.setIsNeedGroupAck(false);
                message.setChatType(EMMessage.ChatType.ChatRoom);
                EMClient.getInstance().chatManager().saveMessage(message);
            }
        }
    }


    /**
     * The listener is kept in a field so onDestroyView can remove the same instance.
     */
    private void registerConnectionListener() {
        connectionListener = new EMConnectionListener() {
            @Override
            public void onConnected() {

            }

            @Override
            public void onDisconnected(int error) {
                // Only disconnect code 217 turns sending off in the custom menu, and onConnected
                // does not turn it back on.
                if (error == 217) {
                    primaryMenu.setCanSend(false);
                }
            }
        };
        EMClient.getInstance().addConnectionListener(connectionListener);
    }

    /**
     * Reads a cached FakeMessageEntity under "fake_message" and, if one exists, really sends its
     * text to the room. A missing text throws NullPointerException from requireNonNull.
     */
    private void sendFakeMessage() {
        FakeMessageEntity fakeMessage = (FakeMessageEntity) SpHelper.getObject("fake_message");

        if (fakeMessage != null) {
            Random random = new Random();
            // nextInt(10) yields 0 to 9, so the sent level runs from 1 to 10. For example, a draw
            // of 0 is sent as level 1.
            int level = random.nextInt(10);
            EMMessage emMessage = EMMessage.createTxtSendMessage(Objects.requireNonNull(fakeMessage.getMsgContent()), chatRoomId);
            emMessage.setAttribute("user_nick", fakeMessage.getSendUser());
            emMessage.setAttribute("user_level", level + 1);
            emMessage.setIsNeedGroupAck(false);
            emMessage.setChatType(EMMessage.ChatType.ChatRoom);
            EMClient.getInstance().chatManager().sendMessage(emMessage);
        }

    }

    /**
     * The entry toast is shown only to logged-in users, but the fake message is sent either way.
     * The flag is set after both steps.
     */
    public void enterRoom() {
        if (!hasJoined) {
            Boolean isLogin = SpHelper.get("user_login", false);
            if (isLogin) {
                chatLayout.showToast("进入直播间");
            }
            sendFakeMessage();
            hasJoined = true;
        }
    }

    public void showToast(String message) {
        chatLayout.showToast(message);
    }


    public void setJoinListener(MemberJoinListener joinListener) {
        this.joinListener = joinListener;
    }


    /**
     * Only when the login flag is set and a LiveUserBean is cached are the five user attributes
     * added. Otherwise the message goes out without them. The result from the super method decides
     * whether the send goes ahead.
     */
    @Override
    public boolean addMsgAttrsBeforeSend(EMMessage message) {
        Boolean isLogin = SpHelper.get("user_login", false);
        if (isLogin) {
            LiveUserBean userBean = (LiveUserBean) SpHelper.getObject("live_user_bean");
            if (userBean != null) {
                message.setAttribute("user_nick", userBean.getUserName());
                message.setAttribute("user_rid", userBean.getId());
                message.setAttribute("user_id", userHxId);
                message.setAttribute("user_level", userBean.getLevel());
                message.setAttribute("room_num", roomNum);
            }
        }


        return super.addMsgAttrsBeforeSend(message);
    }

    /**
     * Re-reads the login flag on every call, so it can be called again to show or hide the input
     * menu after the login state changes.
     */
    public void updateMenuVisibility() {
        Boolean isLogin = SpHelper.get("user_login", false);
        if (!isLogin) {
            primaryMenu.setVisibility(View.GONE);
        } else {
            primaryMenu.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void initData() {
        super.initData();
        // getInitialInputText returns an empty string, so the input field starts blank.
        chatLayout.getChatInputMenu().getPrimaryMenu().getEditText().setText(getInitialInputText());
        roomListener = new ChatRoomEventListener();
        // Registered here and removed in onDestroyView.
        EMClient.getInstance().chatroomManager().addChatRoomChangeListener(roomListener);
        // 设置消息列表控件加入房间后的监听
        chatLayout.getChatMessageListLayout().setOnJoinRoomListener(new CustomEaseChatMessageListLayout.OnJoinRoomListener() {
            @Override
            public void onJoinRoom() {
                // History is saved before enterRoom runs, so the stored messages carry earlier
                // timestamps than the fake message it sends.
                sendHistoryMessages();
                enterRoom();
            }

            @Override
            public void onLeaveRoom() {

            }


        });

    }

    @Override
    public void initListener() {
        super.initListener();
        // 添加消息撤回监听
        chatLayout.setOnRecallMessageResultListener(this);
    }

    @Override
    public void initView() {
        // getArguments is read without a null check, so this fragment must be created with an
        // arguments bundle.
        super.initView();

        registerConnectionListener();
        roomNum = getArguments().getString("room_num", "");

        userHxId = getArguments().getString("user_hx_id", "");

        chatLayout.getChatMessageListLayout()
                .setItemShowType(EaseChatMessageListLayout.ShowType.LEFT);
        chatLayout.getChatMessageListLayout().setBackground(new ColorDrawable(Color.parseColor("#F4F4F4")));

        // This menu replaces the default primary menu. The connection listener and
        // updateMenuVisibility both work on this field.
        primaryMenu= new CustomChatPrimaryMenu(getContext());
        chatLayout.getChatInputMenu().setCustomPrimaryMenu(primaryMenu);
        // Assumes the parent fragment is a LiveChatFragment. Each text sent from the menu is also
        // passed to its showLiveMessage with true.
        LiveChatFragment parent = (LiveChatFragment) getParentFragment();
        // 监听消息发送时状态

        primaryMenu.setOnSendMessageListener(content -> {
            parent.showLiveMessage(content, true);
        });


        // Runs after the custom menu is installed, so guests never see an input bar.
        updateMenuVisibility();


    }

    private String getInitialInputText() {
        return "";
    }

    private void saveDraft(String text) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 11:  // 录制视频的返回结果处理
                    if (data != null) {
                        int duration = data.getIntExtra("dur", 0);
                        String videoPath = data.getStringExtra("path");
                        String uriString = data.getStringExtra("uri");
                        EMLog.d(TAG, "path = " + videoPath + " uriString = " + uriString);
                        // A file path is preferred. Without one, the "uri" extra is converted
                        // through UriUtils, and the duration defaults to 0 if absent.
                        if (!TextUtils.isEmpty(videoPath)) {
                            Uri uri = Uri.parse(videoPath);
                            chatLayout.sendVideo(uri, duration);
                        } else {
                            Uri uri = UriUtils.getLocalUriFromString(uriString);
                            chatLayout.sendVideo(uri, duration);
                        }
                    }
                    break;
                case 15: // 选择群组成员的返回结果处理
                    if (data != null) {
                        String username = data.getStringExtra("username");
                        // The selected member name is inserted as a mention, with false passed as
                        // the second argument.
                        chatLayout.sendMention(username, false);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void deleteMessage(EMMessage message) {

    }

    private void prepareRecall() {
    }

    @Override
    public void onDismiss(PopupWindow window) {

    }

    @Override
    public boolean onBubbleLongClick(View v, EMMessage message) {
        return false;
    }

    @Override
    public boolean onBubbleClick(EMMessage message) {
        return false;
    }

    @Override
    public void onUserAvatarLongClick(String username) {

    }

    @Override
    public boolean onMenuItemClick(MenuItemBean item, EMMessage message) {
        // Delete and recall report the click as handled by returning true. Any other item returns
        // false and is left to the default handling.
        switch (item.getItemId()) {
            case R.id.action_chat_delete:
                deleteMessage(message);
                return true;
            case R.id.action_chat_recall:
                prepareRecall();
                // Recalling can only be picked for messages under two minutes old, because
                // onPreMenu hides the item for older ones.
                chatLayout.recallMessage(message);
                return true;
        }
        return false;
    }

    /**
     * Success and failure close the recall dialog the same way, and only if it is showing.
     */
    @Override
    public void recallSuccess(EMMessage message) {
        if (recallDialog != null && recallDialog.isShowing()) {
            recallDialog.dismiss();
        }
    }

    @Override
    public void recallFail(int code, String error) {
        if (recallDialog != null && recallDialog.isShowing()) {
            recallDialog.dismiss();
        }
    }

    @Override
    public void onChatError(int code, String errorMsg) {
        // Errors are forwarded only when a state listener has been set; otherwise they are
        // dropped.
        if (stateListener != null) {
            stateListener.onChatError(code, errorMsg);
        }
    }

    @Override
    public void onOtherTyping(String action) {
        if (stateListener != null) {
            stateListener.onOtherTyping(action);
        }
    }

    @Override
    public void onPreMenu(EasePopupWindowHelper helper, EMMessage message) {
        // The limit is 2 * 60 * 1000 = 120000 ms. A message sent 150000 ms ago loses the recall
        // item, while one sent 60000 ms ago keeps it.
        if (((System.currentTimeMillis() - message.getMsgTime()) > 2 * 60 * 1000)) {
            helper.findItemVisible(R.id.action_chat_recall, false);
        }
    }

    /**
     * 监听聊天室变化
     */
    private class ChatRoomEventListener extends EaseChatRoomListener {

        @Override
        public void onChatRoomDestroyed(String chatRoomId, String chatRoomName) {
        }

        @Override
        public void onMemberJoined(String chatRoomId, String participant) {
            // Every join is logged, and the participant id is passed to joinListener when one is
            // set.
            Log.e("chatListener", "join" + participant);
            if (joinListener != null) {
                joinListener.onMemberJoin(participant);
            }
        }

        @Override
        public void onMemberExited(String chatRoomId, String roomName, String participant) {
        }

        @Override
        public void onRemovedFromChatRoom(int reason, String chatRoomId, String chatRoomName, String participant) {
            if (!TextUtils.equals(chatRoomId, LiveChatRoomFragment.this.chatRoomId)) {
                return;
            }
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // The input text is handed to saveDraft only when the host activity is finishing, not on
        // an ordinary stop such as going to the background.
        if (mContext != null && mContext.isFinishing()) {
            if (chatLayout.getChatInputMenu() != null) {
                saveDraft(chatLayout.getInputContent());
            }
        }
    }



    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 移除会话页面对聊天室监听
        EMClient.getInstance().chatroomManager().removeChatRoomListener(roomListener);
        CustomEaseChatMessageListLayout messageListLayout = chatLayout.getChatMessageListLayout();
        if (messageListLayout != null) {
            // The message-list callbacks are cleared before the list is detached, so the removed
            // view no longer calls back into this fragment.
            messageListLayout.setOnChatErrorListener(null);
            messageListLayout.setOnMessageTouchListener(null);
            messageListLayout.setMessageListItemClickListener(null);
            // Assumes the message list sits inside a RelativeLayout. It is removed from that
            // parent and also from chatLayout.
            RelativeLayout parent = (RelativeLayout) messageListLayout.getParent();
            parent.removeView(messageListLayout);
            chatLayout.removeView(messageListLayout);
        }
        EMClient.getInstance().removeConnectionListener(connectionListener);
        if (chatLayout != null) {
            chatLayout = null;
        }
    }

    /**
     * Set through setJoinListener and called by the room listener once for each member who joins.
     */
    public static interface MemberJoinListener {
        public void onMemberJoin(String userId);
    }

    /**
     * Receives the chat errors and typing events that this fragment forwards when a listener is
     * set.
     */
    public static interface ChatStateListener {
        public void onChatError(int code, String errorMsg);

        public void onOtherTyping(String action);

    }

}
