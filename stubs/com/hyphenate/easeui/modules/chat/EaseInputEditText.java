// Stand-in for EaseIMKit 3.x (io.hyphenate:ease-im-kit), which Maven Central does not serve: the input box: reports the keyboard's send key and focus changes.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

public class EaseInputEditText extends AppCompatEditText {
    private OnEditTextChangeListener listener;

    public EaseInputEditText(Context context) {
        this(context, null);
    }

    public EaseInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImeOptions(EditorInfo.IME_ACTION_SEND);
        setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND && listener != null) {
                listener.onClickKeyboardSendBtn(String.valueOf(getText()));
                return true;
            }
            return false;
        });
        setOnFocusChangeListener((v, hasFocus) -> {
            if (listener != null) {
                listener.onEditTextHasFocus(hasFocus);
            }
        });
    }

    public void setOnEditTextChangeListener(OnEditTextChangeListener listener) {
        this.listener = listener;
    }

    public interface OnEditTextChangeListener {
        void onClickKeyboardSendBtn(String content);

        void onEditTextHasFocus(boolean hasFocus);
    }
}
