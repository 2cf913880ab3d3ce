/*
 * Detects the soft keyboard by comparing the window's visible frame with the screen height.
 * LayoutCheckTask reads these fields directly and runs the check after each layout.
 */
package com.welrozo.tv.player.app.utils;

import android.app.Activity;
import android.view.View;

public class KeyboardObserver {

    Activity activity;
    View decorView;
    int screenHeight = 0;
    int keyboardThreshold = 0;
    int lastKeyboardHeight;

    public KeyboardObserver(Activity activity) {
        this.activity = activity;
        screenHeight = this.activity.getResources().getDisplayMetrics().heightPixels;
        // A covered height below one sixth of the screen counts as no keyboard, e.g. 180 px on a
        // 1080 px screen.
        keyboardThreshold = screenHeight / 6;
        decorView = this.activity.getWindow().getDecorView();
    }

    public void addKeyboardListener(KeyboardListener listener) {
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, listener));
    }

    public static interface KeyboardListener {
        void onKeyboardOpened(int keyboardHeight);
        void onKeyboardClosed();
    }
}
