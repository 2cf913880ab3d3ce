/*
 * Builds a chat input bar that fills the EaseUI primary-menu contract. It inflates its own layout
 * and switches between text, emoji, "more" and voice states by changing which views are visible.
 * Each status method ends with applyMenuStyle so that views hidden by the chosen style stay
 * hidden. The send button and the keyboard's send action both go through sendMessage, which checks
 * the content and the canSend flag, then clears the field and notifies both listeners. The
 * voice-mode button opens a popup of three block checkboxes instead; their state is stored through
 * SpHelper under "block_bean", and the button's icon shows whether any entry is blocked.
 */
package com.welrozo.tv.player.app.widget.danmuku;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.welrozo.tv.player.app.bean.BlockBean;
import com.welrozo.tv.player.app.utils.ChannelConfig;
import com.welrozo.tv.player.app.utils.AppDialogs;
import com.hyphenate.easeui.modules.chat.EaseInputEditText;
import com.hyphenate.easeui.modules.chat.EaseInputMenuStyle;
import com.hyphenate.easeui.modules.chat.interfaces.EaseChatPrimaryMenuListener;
import com.hyphenate.easeui.modules.chat.interfaces.IChatPrimaryMenu;
import com.qiuju.app.R;
import com.dorrivex.baselibrary.io.SpHelper;
import com.dorrivex.baselibrary.io.ToastUtils;

import java.util.ArrayList;

public class CustomChatPrimaryMenu extends RelativeLayout implements IChatPrimaryMenu, View.OnClickListener, EaseInputEditText.OnEditTextChangeListener, TextWatcher {
    
    /**
     * Extra callback fired after the primary menu listener has received a sent message. It is
     * never fired when no primary menu listener is set.
     */
    public interface OnSendMessageListener {
        void onSend(String message);
    }
    
    private LinearLayout bottomLayout;
    private ImageView voiceToggleButton;
    private ImageView keyboardToggleButton;
    private FrameLayout pressToSpeakLayout;
    private FrameLayout editTextLayout;
    private EaseInputEditText inputEditText;
    private RelativeLayout faceLayout;
    private ImageView faceNormalIcon;
    private ImageView faceCheckedIcon;
    private CheckBox moreButton;
    private Button sendButton;
    private EaseChatPrimaryMenuListener primaryMenuListener;
    /**
     * Mute flag, true until setCanSend changes it. When it is false, sendMessage refuses every
     * message with a toast.
     */
    private boolean canSend = true;
    protected Activity activity;
    protected InputMethodManager inputMethodManager;
    /**
     * Starts as All. No branch of applyMenuStyle matches All, so every view keeps the visibility
     * set by the status methods.
     */
    private EaseInputMenuStyle menuStyle = EaseInputMenuStyle.All;
    
    /**
     * when send button clicked, call it
     **/
    private OnSendMessageListener sendMessageListener;
    
    public CustomChatPrimaryMenu(Context context) {
        this(context, null);
    }
    
    public CustomChatPrimaryMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    /**
     * The context is cast to Activity, so the view must be created with an Activity context or the
     * cast throws ClassCastException. The layout must be inflated before initViews runs, because
     * initViews looks the child views up by id.
     */
    public CustomChatPrimaryMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_custom_chat_primary_menu, this);
        activity = (Activity) context;
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        initViews();
    }
    
    /**
     * Only hides views, except in ONLY_TEXT, where the more button is made visible again unless
     * the channel check reports true. It is rerun after every status change, so style-hidden views
     * cannot be brought back by those methods.
     */
    private void applyMenuStyle() {
        if (menuStyle == EaseInputMenuStyle.DISABLE_VOICE) {
            voiceToggleButton.setVisibility(View.GONE);
            keyboardToggleButton.setVisibility(View.GONE);
            pressToSpeakLayout.setVisibility(View.GONE);
        } else if (menuStyle == EaseInputMenuStyle.DISABLE_EMOJICON) {
            faceLayout.setVisibility(View.GONE);
        } else if (menuStyle == EaseInputMenuStyle.DISABLE_VOICE_EMOJICON) {
            voiceToggleButton.setVisibility(View.GONE);
            keyboardToggleButton.setVisibility(View.GONE);
            pressToSpeakLayout.setVisibility(View.GONE);
            faceLayout.setVisibility(View.GONE);
        } else if (menuStyle == EaseInputMenuStyle.ONLY_TEXT) {
            voiceToggleButton.setVisibility(View.GONE);
            keyboardToggleButton.setVisibility(View.GONE);
            pressToSpeakLayout.setVisibility(View.GONE);
            faceLayout.setVisibility(View.GONE);
            moreButton.setVisibility(View.VISIBLE);
            if (ChannelConfig.INSTANCE.isYingyongbaoChannel()) {
                moreButton.setVisibility(View.GONE);
            }
        }
    }
    
    /**
     * Both text branches make the more button visible. The result therefore depends only on the
     * channel check: the button is hidden when it reports true. The send button is always shown.
     */
    private void refreshSendState() {
        String text = inputEditText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            moreButton.setVisibility(View.VISIBLE);
        } else {
            moreButton.setVisibility(View.VISIBLE);
        }
        if (ChannelConfig.INSTANCE.isYingyongbaoChannel()) {
            moreButton.setVisibility(View.GONE);
        }
        sendButton.setVisibility(View.VISIBLE);
    }
    
    private void setupListeners() {
        sendButton.setOnClickListener(this);
        keyboardToggleButton.setOnClickListener(this);
        voiceToggleButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        faceLayout.setOnClickListener(this);
        inputEditText.setOnClickListener(this);
        inputEditText.setOnEditTextChangeListener(this);
        inputEditText.addTextChangedListener(this);
        // Touches on the press-to-speak area are consumed only when a listener is set and that
        // listener returns true.
        pressToSpeakLayout.setOnTouchListener((v, event) -> primaryMenuListener != null && primaryMenuListener.onPressToSpeakBtnTouch(v, event));
    }
    
    private void initViews() {
        bottomLayout = findViewById(R.id.rl_bottom);
        voiceToggleButton = findViewById(R.id.btn_set_mode_voice);
        keyboardToggleButton = findViewById(R.id.btn_set_mode_keyboard);
        pressToSpeakLayout = findViewById(R.id.btn_press_to_speak);
        editTextLayout = findViewById(R.id.edittext_layout);
        inputEditText = findViewById(R.id.et_sendmessage);
        faceLayout = findViewById(R.id.rl_face);
        faceNormalIcon = findViewById(R.id.iv_face_normal);
        faceCheckedIcon = findViewById(R.id.iv_face_checked);
        moreButton = findViewById(R.id.btn_more);
        sendButton = findViewById(R.id.btn_send);
        // Focus is requested before showNormalStatus. showNormalStatus runs before setupListeners,
        // so the initial state changes reach no listener.
        inputEditText.requestFocus();

        showNormalStatus();
        setupListeners();
    }
    
    private void sendMessage(String message) {
        // Only a zero-length string is refused here, because the text is not trimmed, so a message
        // of spaces passes this check.
        if (message.isEmpty()) {
            ToastUtils.show("请输入内容");
            return;
        }
        if (!canSend) {
            //已被禁言
            ToastUtils.show("您已被禁言，如有疑问请联系客服");
            return;
        }
        // The field is cleared before either callback runs. Clearing it fires onTextChanged, so
        // onTyping sees the empty text first. With no primary listener set, nothing is sent and
        // the text stays in the field.
        if (primaryMenuListener != null) {
            inputEditText.setText("");
            primaryMenuListener.onSendBtnClicked(message);
            if (sendMessageListener != null) {
                sendMessageListener.onSend(message);
            }
        }
    }
    
    /**
     * Loads the stored block list, saving the default list first if none is stored or it is empty.
     * The button shows the "block" icon if at least one entry is blocked, and the plain icon
     * otherwise.
     */
    private void refreshBlockIcon() {
        ArrayList<BlockBean> beans = (ArrayList<BlockBean>) SpHelper.INSTANCE.getObject("block_bean");
        if (beans == null || beans.size() == 0) {
            beans = BlockBean.setDefaultData();
            SpHelper.INSTANCE.putObject("block_bean", beans);
        }
        boolean isBlock = false;
        for (BlockBean blockBean : beans) {
            if (blockBean.isBlock()) {
                isBlock = true;
                break;
            }
        }
        if (isBlock) {
            voiceToggleButton.setImageResource(R.mipmap.icon_block_show);
        } else {
            voiceToggleButton.setImageResource(R.mipmap.icon_show);
        }
    }
    
    private void showBlockMenu() {
        ArrayList<BlockBean> beans = (ArrayList<BlockBean>) SpHelper.INSTANCE.getObject("block_bean");
        if (beans == null || beans.size() == 0) {
            beans = BlockBean.setDefaultData();
            SpHelper.INSTANCE.putObject("block_bean", beans);
        }
        // The popup layout holds three checkboxes mapped by index: 0 to all, 1 to gift, 2 to join.
        // The list must therefore hold at least three entries.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.item_colse_gift_menu, null, false);
        com.example.zhouwei.library.CustomPopWindow.PopupWindowBuilder builder = new com.example.zhouwei.library.CustomPopWindow.PopupWindowBuilder(activity);
        builder.setView(contentView);
        com.example.zhouwei.library.CustomPopWindow mPopupWindow = builder.create();
        // The negative offset moves the popup up from below the anchor. For example, with a 100 px
        // button and a 300 px popup the offset is -450, so the popup's bottom sits 50 px above the
        // button's top.
        mPopupWindow.showAsDropDown(voiceToggleButton, 0, -(voiceToggleButton.getHeight() + mPopupWindow.getHeight() + 50));
        //绑定布局中的控件
        CheckBox cbAll = contentView.findViewById(R.id.cb_all);
        CheckBox cbGift = contentView.findViewById(R.id.cb_gift);
        CheckBox cbJoin = contentView.findViewById(R.id.cb_join);
        cbAll.setChecked(beans.get(0).isBlock());
        cbGift.setChecked(beans.get(1).isBlock());
        cbJoin.setChecked(beans.get(2).isBlock());
        ArrayList<BlockBean> finalBeans = beans;
        // Uses a click listener, so the setChecked calls made by the other two listeners do not
        // re-enter it. Its own setChecked calls on gift and join fire their change listeners. For
        // example, checking "all" sets gift; the gift listener then sees join blocked and keeps
        // "all" checked with entry 0 true.
        cbAll.setOnClickListener(v -> {
            finalBeans.get(0).setBlock(cbAll.isChecked());
            finalBeans.get(1).setBlock(cbAll.isChecked());
            finalBeans.get(2).setBlock(cbAll.isChecked());
            cbGift.setChecked(cbAll.isChecked());
            cbJoin.setChecked(cbAll.isChecked());
        });
        // Unchecking gift also unchecks "all". Checking gift while join is already blocked checks
        // "all". Entry 0 is then copied from the "all" box, so it is true only when both of the
        // other entries are true.
        cbGift.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked) {
                cbAll.setChecked(isChecked);
            }
            finalBeans.get(1).setBlock(isChecked);
            if (isChecked) {
                if (finalBeans.get(2).isBlock()) {
                    cbAll.setChecked(isChecked);
                }
            }
            finalBeans.get(0).setBlock(cbAll.isChecked());
        });
        // Mirrors the gift listener, with the roles of entries 1 and 2 swapped.
        cbJoin.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked) {
                cbAll.setChecked(isChecked);
            }
            finalBeans.get(2).setBlock(isChecked);
            if (isChecked) {
                if (finalBeans.get(1).isBlock()) {
                    cbAll.setChecked(isChecked);
                }
            }
            finalBeans.get(0).setBlock(cbAll.isChecked());
        });
        // Changes are kept in memory while the popup is open. They are saved and the button icon
        // refreshed only when the popup is dismissed.
        mPopupWindow.getPopupWindow().setOnDismissListener(() -> {
            SpHelper.INSTANCE.putObject("block_bean", finalBeans);
            refreshBlockIcon();
        });
        
    }
    
    private void showFaceNormalIcon() {
        faceNormalIcon.setVisibility(View.VISIBLE);
        faceCheckedIcon.setVisibility(View.INVISIBLE);
    }
    
    private void showFaceCheckedIcon() {
        faceNormalIcon.setVisibility(View.INVISIBLE);
        faceCheckedIcon.setVisibility(View.VISIBLE);
    }
    
    /**
     * The argument is not read. The method runs on every text change, reshowing both buttons and
     * then reapplying the channel check and the menu style.
     */
    private void updateViewsOnText(CharSequence s) {
        moreButton.setVisibility(View.VISIBLE);
        sendButton.setVisibility(View.VISIBLE);
        if (ChannelConfig.INSTANCE.isYingyongbaoChannel()) {
            moreButton.setVisibility(View.GONE);
        }
        applyMenuStyle();
    }
    
    private void showSoftKeyboard(EditText editText) {
        if (editText == null) {
            return;
        }
        editText.requestFocus();
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
    
    /**
     * Only logs the text. View updates happen in onTextChanged.
     */
    @Override
    public void afterTextChanged(Editable s) {
        Log.e("TAG", CustomChatPrimaryMenu.class.getSimpleName() + " afterTextChanged s:" + s);
    }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    
    @Override
    public EditText getEditText() {
        return inputEditText;
    }
    
    /**
     * Unchecks the more box and shows the normal face icon. It does not notify the listener.
     */
    @Override
    public void hideExtendStatus() {
        moreButton.setChecked(false);
        showFaceNormalIcon();
    }
    
    @Override
    public void hideSoftKeyboard() {
        if (inputEditText == null) {
            return;
        }
        inputEditText.requestFocus();
        // The whole softInputMode value is compared with one constant, so hiding is skipped only
        // when the mode is exactly SOFT_INPUT_STATE_HIDDEN. A focused view is needed for its
        // window token.
        if (activity.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            View view = activity.getCurrentFocus();
            if (view != null) {
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
    
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_send) {
            String message = inputEditText.getText().toString();
            sendMessage(message);
        } else if (id == R.id.btn_set_mode_voice) {
            // The voice-mode button opens the block popup rather than switching to voice input.
            showBlockMenu();
        } else if (id == R.id.btn_set_mode_keyboard) {
            showTextStatus();
        } else if (id == R.id.btn_more) {
            // The more checkbox opens the gift dialog instead of calling showMoreStatus. The
            // Activity must be an AppCompatActivity for this cast to succeed.
            AppDialogs.INSTANCE.showGiftDialog(((AppCompatActivity) activity));
        } else if (id == R.id.et_sendmessage) {
            showTextStatus();
        } else if (id == R.id.rl_face) {
            showEmojiconStatus();
        }
    }
    
    @Override
    public void onClickKeyboardSendBtn(String text) {
        sendMessage(text);
    }
    
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters the text watcher that setupListeners added.
        inputEditText.removeTextChangedListener(this);
    }
    
    @Override
    public void onEditTextHasFocus(boolean hasFocus) {
        if (primaryMenuListener != null) {
            primaryMenuListener.onEditTextHasFocus(hasFocus);
        }
    }
    
    @Override
    public void onEmojiconDeleteEvent() {
        // A DEL key event is dispatched instead of editing the text directly, so the field's own
        // key handling removes the character before the cursor. Nothing is sent when the field is
        // empty.
        if (!TextUtils.isEmpty(inputEditText.getText())) {
            KeyEvent event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
            inputEditText.dispatchKeyEvent(event);
        }
    }
    
    @Override
    public void onEmojiconInputEvent(CharSequence emojiContent) {
        // Emoji text is always appended at the end, whatever the cursor position.
        inputEditText.append(emojiContent);
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.e("TAG", CustomChatPrimaryMenu.class.getSimpleName() + " onTextChanged s:" + s);
        updateViewsOnText(s);
        if (primaryMenuListener != null) {
            primaryMenuListener.onTyping(s, start, before, count);
        }
    }
    
    @Override
    public void onTextInsert(CharSequence text) {
        // Unlike onEmojiconInputEvent, this inserts at the selection start and then switches to
        // the text state, which also shows the keyboard.
        int start = inputEditText.getSelectionStart();
        Editable editable = inputEditText.getEditableText();
        editable.insert(start, text);
        showTextStatus();
    }
    
    /**
     * Only the next sendMessage calls read this. Nothing else changes because of it.
     */
    public void setCanSend(boolean canSend) {
        this.canSend = canSend;
    }
    
    @Override
    public void setEaseChatPrimaryMenuListener(EaseChatPrimaryMenuListener listener) {
        primaryMenuListener = listener;
    }
    
    @Override
    public void setMenuBackground(Drawable backgroundDrawable) {
        bottomLayout.setBackground(backgroundDrawable);
    }
    
    /**
     * The style is applied at once and again after every later status change.
     */
    @Override
    public void setMenuShowType(EaseInputMenuStyle menuShowType) {
        menuStyle = menuShowType;
        applyMenuStyle();
    }
    
    public void setOnSendMessageListener(OnSendMessageListener listener) {
        this.sendMessageListener = listener;
    }
    
    @Override
    public void setSendButtonBackground(Drawable backgroundDrawable) {
        sendButton.setBackground(backgroundDrawable);
    }
    
    @Override
    public void showEmojiconStatus() {
        voiceToggleButton.setVisibility(View.GONE);
        keyboardToggleButton.setVisibility(View.GONE);
        editTextLayout.setVisibility(View.VISIBLE);
        pressToSpeakLayout.setVisibility(View.GONE);
        moreButton.setChecked(false);
        // Toggles between the two states based on the current face icon. From the normal icon, the
        // keyboard is hidden and the checked icon shown. From the checked icon, the keyboard comes
        // back and the icon returns to normal. The listener is told whether the emoji panel is now
        // active.
        if (faceNormalIcon.getVisibility() == View.VISIBLE) {
            hideSoftKeyboard();
            showFaceCheckedIcon();
        } else {
            showSoftKeyboard(inputEditText);
            showFaceNormalIcon();
        }
        applyMenuStyle();
        if (primaryMenuListener != null) {
            primaryMenuListener.onToggleEmojiconClicked(faceCheckedIcon.getVisibility() == View.VISIBLE);
        }
    }
    
    @Override
    public void showMoreStatus() {
        // Behaviour follows the checkbox's current checked state. When it is unchecked, this falls
        // back to showTextStatus, which fires onToggleTextBtnClicked before this method's own
        // onToggleExtendClicked(false).
        if (moreButton.isChecked()) {
            hideSoftKeyboard();
            voiceToggleButton.setVisibility(View.GONE);
            keyboardToggleButton.setVisibility(View.GONE);
            editTextLayout.setVisibility(View.VISIBLE);
            pressToSpeakLayout.setVisibility(View.GONE);
            showFaceNormalIcon();
        } else {
            showTextStatus();
        }
        applyMenuStyle();
        if (primaryMenuListener != null) {
            primaryMenuListener.onToggleExtendClicked(moreButton.isChecked());
        }
    }
    
    /**
     * Calls no listener, unlike the other status methods, which is why the constructor can call it
     * safely. refreshBlockIcon keeps the hidden voice button's icon in step with the stored block
     * list.
     */
    @Override
    public void showNormalStatus() {
        hideSoftKeyboard();
        voiceToggleButton.setVisibility(View.GONE);
        refreshBlockIcon();
        keyboardToggleButton.setVisibility(View.GONE);
        editTextLayout.setVisibility(View.VISIBLE);
        pressToSpeakLayout.setVisibility(View.GONE);
        hideExtendStatus();
        refreshSendState();
        applyMenuStyle();
    }
    
    @Override
    public void showTextStatus() {
        voiceToggleButton.setVisibility(View.GONE);
        keyboardToggleButton.setVisibility(View.GONE);
        editTextLayout.setVisibility(View.VISIBLE);
        pressToSpeakLayout.setVisibility(View.GONE);
        // hideExtendStatus unchecks the more box before the keyboard is shown, so the extend area
        // and the keyboard are not both active.
        hideExtendStatus();
        showSoftKeyboard(inputEditText);
        refreshSendState();
        applyMenuStyle();
        if (primaryMenuListener != null) {
            primaryMenuListener.onToggleTextBtnClicked();
        }
    }
    
    @Override
    public void showVoiceStatus() {
        hideSoftKeyboard();
        voiceToggleButton.setVisibility(View.GONE);
        // The only state that makes the keyboard toggle and the press-to-speak area visible.
        // applyMenuStyle hides them again under any style that disables voice.
        keyboardToggleButton.setVisibility(View.VISIBLE);
        editTextLayout.setVisibility(View.GONE);
        pressToSpeakLayout.setVisibility(View.VISIBLE);
        hideExtendStatus();
        applyMenuStyle();
        if (primaryMenuListener != null) {
            primaryMenuListener.onToggleVoiceBtnClicked();
        }
    }
}
