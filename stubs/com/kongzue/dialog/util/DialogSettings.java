// Stand-in for DialogV3 by kongzue (com.kongzue.dialog_v3:dialog), not served by Maven Central with the API this app calls: global dialog settings.
package com.kongzue.dialog.util;

public class DialogSettings {
    /** When true, dialogs are shown one at a time: a dialog opened while another shows waits until that one is dismissed. */
    public static boolean modalDialog = false;
}
