/*
 * Runs a fixed setup after the view exists: it reads the conversation id from the arguments, then
 * calls initView, initListener and initData in that order. initListener and initData both use the
 * chatLayout field that initView fills, so a subclass that overrides initView must still assign it
 * first. The fragment registers itself as the layout's chat, popup-menu and pre-send listener. Its
 * pre-send hook lets every message through unless a subclass overrides it.
 */
package com.welrozo.tv.player.app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.constants.EaseConstant;
import com.hyphenate.easeui.modules.chat.EaseChatLayout;
import com.qiuju.app.R;
import com.welrozo.tv.player.app.widget.customIm.CustomEaseChatLayout;

/**
 * 聊天页基类：布局中的 chatLayout 显示并发送参数 conversationId 的会话（chatType 默认聊天室），
 * 子类在 initView / initListener / initData 中扩展，并处理消息点击、菜单和错误回调
 */
public abstract class BaseChatFragment extends Fragment implements EaseChatLayout.OnChatLayoutListener,
        EaseChatLayout.OnMenuChangeListener, EaseChatLayout.OnAddMsgAttrsBeforeSendEvent {
    protected CustomEaseChatLayout chatLayout;
    protected String chatRoomId;
    protected Activity mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context is not an Activity.
        mContext = (Activity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ease_fragment_chat_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments; a missing key just gives a null id.
        chatRoomId = requireArguments().getString("conversationId");
        initView();
        initListener();
        initData();
    }

    public void initView() {
        chatLayout = requireView().findViewById(R.id.layout_chat);
    }

    public void initListener() {
        chatLayout.setOnChatLayoutListener(this);
        chatLayout.setOnPopupWindowItemClickListener(this);
        chatLayout.setOnAddMsgAttrsBeforeSendEvent(this);
    }

    public void initData() {
        // With no "chatType" argument the conversation opens as a chat room.
        chatLayout.init(chatRoomId, requireArguments().getInt("chatType", EaseConstant.CHATTYPE_CHATROOM));
    }

    /** Called before every send; returning false drops the message. */
    @Override
    public boolean addMsgAttrsBeforeSend(EMMessage message) {
        // Returning true keeps every message, so by default nothing is filtered or changed.
        return true;
    }

    public void sendTextMessage(String content) {
        // Works only after onViewCreated has assigned chatLayout; called earlier, it throws
        // NullPointerException.
        chatLayout.sendTextMessage(content);
    }
}
