// Stand-in for EaseIMKit 3.x (io.hyphenate:ease-im-kit), which Maven Central does not serve: the primary input menu (text box and send button) of EaseChatInputMenu.
package com.hyphenate.easeui.modules.chat.interfaces;

import android.graphics.drawable.Drawable;
import android.widget.EditText;

import com.hyphenate.easeui.modules.chat.EaseInputMenuStyle;

public interface IChatPrimaryMenu {
    void setMenuShowType(EaseInputMenuStyle style);

    void showNormalStatus();

    void showTextStatus();

    void showVoiceStatus();

    void showEmojiconStatus();

    void showMoreStatus();

    void hideExtendStatus();

    void onEmojiconInputEvent(CharSequence emojiContent);

    void onEmojiconDeleteEvent();

    void onTextInsert(CharSequence text);

    EditText getEditText();

    void setMenuBackground(Drawable drawable);

    void setSendButtonBackground(Drawable drawable);

    void hideSoftKeyboard();

    void setEaseChatPrimaryMenuListener(EaseChatPrimaryMenuListener listener);
}
