// Stand-in for EaseIMKit 3.x (io.hyphenate:ease-im-kit), which Maven Central does not serve:
// the default primary input menu: a text box and a send button.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.hyphenate.easeui.modules.chat.interfaces.EaseChatPrimaryMenuListener;
import com.hyphenate.easeui.modules.chat.interfaces.IChatPrimaryMenu;

public class EaseChatPrimaryMenu extends LinearLayout implements IChatPrimaryMenu, EaseInputEditText.OnEditTextChangeListener {
    private final EaseInputEditText editText;
    private final Button sendButton;
    private EaseChatPrimaryMenuListener listener;

    public EaseChatPrimaryMenu(Context context) {
        this(context, null);
    }

    public EaseChatPrimaryMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EaseInputEditText(context);
        editText.setOnEditTextChangeListener(this);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        sendButton = new Button(context);
        sendButton.setText("发送");
        sendButton.setOnClickListener(v -> onClickKeyboardSendBtn(String.valueOf(editText.getText())));
        addView(sendButton);
    }

    @Override
    public void onClickKeyboardSendBtn(String content) {
        if (listener != null && !content.trim().isEmpty()) {
            editText.setText("");
            listener.onSendBtnClicked(content);
        }
    }

    @Override
    public void onEditTextHasFocus(boolean hasFocus) {
        if (listener != null) {
            listener.onEditTextHasFocus(hasFocus);
        }
    }

    /**
     * This stub builds no voice, emoji or more panels and ignores the input style, so these calls
     * leave the menu as it is, unlike the kit's menu, which switches between those parts.
     */
    @Override public void setMenuShowType(EaseInputMenuStyle style) { }
    @Override public void showNormalStatus() { hideSoftKeyboard(); }
    @Override public void showTextStatus() { editText.requestFocus(); }
    @Override public void showVoiceStatus() { }
    @Override public void showEmojiconStatus() { }
    @Override public void showMoreStatus() { }
    @Override public void hideExtendStatus() { }
    @Override public void onEmojiconInputEvent(CharSequence emojiContent) { editText.append(emojiContent); }
    /**
     * This stub inserts an empty string, so nothing is deleted, whereas the kit's menu removes the
     * character or emoji before the cursor.
     */
    @Override public void onEmojiconDeleteEvent() { onTextInsert(""); }
    @Override public void onTextInsert(CharSequence text) { editText.getText().insert(editText.getSelectionStart(), text); }
    @Override public EditText getEditText() { return editText; }
    @Override public void setMenuBackground(Drawable drawable) { setBackground(drawable); }
    @Override public void setSendButtonBackground(Drawable drawable) { sendButton.setBackground(drawable); }
    @Override public void setEaseChatPrimaryMenuListener(EaseChatPrimaryMenuListener listener) { this.listener = listener; }

    @Override
    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
