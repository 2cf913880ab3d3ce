/*
 * Receives layout callbacks from the decor view and posts a LayoutCheckTask to its queue, so the
 * keyboard check runs after the current layout pass rather than inside it.
 */
package com.welrozo.tv.player.app.utils;

import android.view.ViewTreeObserver;

class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final KeyboardObserver observer;
    final KeyboardObserver.KeyboardListener listener;

    GlobalLayoutListener(KeyboardObserver observer, KeyboardObserver.KeyboardListener listener) {
        this.observer = observer;
        this.listener = listener;
    }


    @Override
    public void onGlobalLayout() {
        observer.decorView.post(new LayoutCheckTask(this));
    }
}
