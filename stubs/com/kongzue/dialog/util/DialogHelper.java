// Stand-in for DialogV3 by kongzue (com.kongzue.dialog_v3:dialog), not served by Maven Central with the API this app calls: holds the platform dialog a BaseDialog shows in.
package com.kongzue.dialog.util;

import android.app.Dialog;

public class DialogHelper {
    private final Dialog mDialog;

    DialogHelper(Dialog dialog) {
        mDialog = dialog;
    }

    public Dialog getDialog() {
        return mDialog;
    }
}
