// Stand-in for EaseIMKit 3.x (io.hyphenate:ease-im-kit), which Maven Central does not serve: what the primary input menu reports.
package com.hyphenate.easeui.modules.chat.interfaces;

import android.view.MotionEvent;
import android.view.View;

public interface EaseChatPrimaryMenuListener {
    void onSendBtnClicked(String content);

    void onTyping(CharSequence s, int start, int before, int count);

    boolean onPressToSpeakBtnTouch(View v, MotionEvent event);

    void onToggleVoiceBtnClicked();

    void onToggleTextBtnClicked();

    void onToggleExtendClicked(boolean extend);

    void onToggleEmojiconClicked(boolean extend);

    void onEditTextHasFocus(boolean hasFocus);
}
