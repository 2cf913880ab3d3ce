// Stand-in for kongzue DialogV3's TipDialog (temporary copy on branch base; the stubs-ui version replaces it).
package com.kongzue.dialog.v3;

import androidx.appcompat.app.AppCompatActivity;

public class TipDialog {
    private static TipDialog current;
    public CharSequence message;
    public int backgroundResId;

    public static TipDialog showWait(AppCompatActivity activity, CharSequence message) {
        current = new TipDialog();
        current.message = message;
        return current;
    }

    public TipDialog setBackgroundResId(int resId) {
        backgroundResId = resId;
        return this;
    }

    public static void dismiss() {
        current = null;
    }
}
