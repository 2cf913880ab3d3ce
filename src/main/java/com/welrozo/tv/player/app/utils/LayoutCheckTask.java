/*
 * Measures how far the visible window frame stops short of the screen bottom and reports the
 * result to the listener as keyboard closed or opened.
 */
package com.welrozo.tv.player.app.utils;

import android.graphics.Rect;

class LayoutCheckTask implements Runnable {

    final GlobalLayoutListener globalListener;

    LayoutCheckTask(GlobalLayoutListener listener) {
        globalListener = listener;
    }

    @Override
    public void run() {
        Rect r = new Rect();
        globalListener.observer.decorView.getWindowVisibleDisplayFrame(r);
        // For example, screenHeight 1080 and r.bottom 600 give 480, which is above a threshold of
        // 180, so onKeyboardOpened receives 480 minus the last baseline.
        final int keyboardHeight = globalListener.observer.screenHeight - r.bottom;

        if (keyboardHeight < globalListener.observer.keyboardThreshold) {
            // below the threshold the covered height is taken as the baseline without keyboard
            globalListener.observer.lastKeyboardHeight = keyboardHeight;
            if (globalListener.listener != null)
                globalListener.listener.onKeyboardClosed();
        } else {
            if (globalListener.listener != null) {
                globalListener.listener.onKeyboardOpened(keyboardHeight - globalListener.observer.lastKeyboardHeight);
            }

        }
    }
}
