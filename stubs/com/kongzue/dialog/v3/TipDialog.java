// Stand-in for DialogV3 by kongzue (com.kongzue.dialog_v3:dialog), not served by Maven Central with the API this app calls: the "please wait" tip with a spinner and an optional message.
package com.kongzue.dialog.v3;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class TipDialog extends BaseDialog {
    private static final List<TipDialog> sTips = new ArrayList<>();
    private String mMessage;
    private LinearLayout mBox;

    public static TipDialog showWait(AppCompatActivity context, String message) {
        TipDialog tip = new TipDialog();
        tip.context = context;
        tip.mMessage = message;
        tip.cancelable = false;
        sTips.add(tip);
        tip.showDialog(false);
        return tip;
    }

    /** Dismisses every wait tip on screen. */
    public static void dismiss() {
        for (TipDialog tip : new ArrayList<>(sTips)) tip.doDismiss();
        sTips.clear();
    }

    public TipDialog setBackgroundResId(int resId) {
        mBox.setBackgroundResource(resId);
        return this;
    }

    @Override
    protected View createView(FrameLayout root) {
        mBox = new LinearLayout(context);
        mBox.setOrientation(LinearLayout.VERTICAL);
        mBox.setGravity(Gravity.CENTER);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        mBox.setPadding(padding, padding, padding, padding);
        mBox.addView(new ProgressBar(context));
        if (mMessage != null) {
            TextView text = new TextView(context);
            text.setText(mMessage);
            mBox.addView(text);
        }
        return mBox;
    }
}
