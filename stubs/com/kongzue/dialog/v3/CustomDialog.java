// Stand-in for DialogV3 by kongzue (com.kongzue.dialog_v3:dialog), not served by Maven Central with the API this app calls: a dialog showing a layout of the caller's, bound by OnBindView.
package com.kongzue.dialog.v3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

public class CustomDialog extends BaseDialog {
    public interface OnBindView {
        void onBind(CustomDialog dialog, View v);
    }

    private int mLayoutResId;
    private OnBindView mOnBindView;

    public static CustomDialog show(AppCompatActivity context, int layoutResId, OnBindView onBindView) {
        CustomDialog dialog = new CustomDialog();
        dialog.context = context;
        dialog.mLayoutResId = layoutResId;
        dialog.mOnBindView = onBindView;
        dialog.showDialog(true);
        return dialog;
    }

    @Override
    protected View createView(FrameLayout root) {
        View view = LayoutInflater.from(context).inflate(mLayoutResId, root, false);
        ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity = android.view.Gravity.CENTER_HORIZONTAL;
        root.addView(view);
        if (mOnBindView != null) mOnBindView.onBind(this, view);
        return view;
    }

    public CustomDialog setAlign(ALIGN align) {
        this.align = align;
        applyAlign();
        return this;
    }
}
