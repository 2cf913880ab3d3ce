// Stand-in for DialogV3 by kongzue (com.kongzue.dialog_v3:dialog), not served by Maven Central with the API this app calls: common show / dismiss / cancel / alignment logic of all dialogs.
package com.kongzue.dialog.util;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseDialog {
    public enum ALIGN { DEFAULT, BOTTOM }

    private static final List<BaseDialog> sWaiting = new ArrayList<>();
    private static BaseDialog sShowing;

    public WeakReference<DialogHelper> dialog;
    private DialogHelper mHelper;
    protected AppCompatActivity context;
    protected boolean cancelable = true;
    protected ALIGN align = ALIGN.DEFAULT;
    private boolean mDismissed;

    /** Builds the content once the dialog window exists. */
    protected abstract View createView(FrameLayout root);

    /** Shows now, or after the dialog on screen over the same activity when DialogSettings.modalDialog is set and {@code queued}. */
    protected void showDialog(boolean queued) {
        if (queued && DialogSettings.modalDialog && sShowing != null && sShowing.context == context) {
            sWaiting.add(this);
            return;
        }
        if (queued) sShowing = this;
        Dialog platform = new Dialog(context);
        platform.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mHelper = new DialogHelper(platform);
        dialog = new WeakReference<>(mHelper);
        FrameLayout root = new FrameLayout(context);
        platform.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View content = createView(root);
        if (content.getParent() == null) root.addView(content);
        platform.setCancelable(cancelable);
        platform.setOnDismissListener(d -> onDismissed());
        platform.show();
        Window window = platform.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        applyAlign();
    }

    protected void applyAlign() {
        if (mHelper != null) mHelper.getDialog().getWindow().setGravity(align == ALIGN.BOTTOM ? Gravity.BOTTOM : Gravity.CENTER);
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (mHelper != null) mHelper.getDialog().setCancelable(cancelable);
    }

    public void doDismiss() {
        if (mHelper != null) mHelper.getDialog().dismiss();
        else if (sWaiting.remove(this)) mDismissed = true;
    }

    private void onDismissed() {
        if (mDismissed) return;
        mDismissed = true;
        if (sShowing != this) return;
        sShowing = null;
        if (!sWaiting.isEmpty()) sWaiting.remove(0).showDialog(true);
    }
}
