// Stand-in for DialogV3 by kongzue (com.kongzue.dialog_v3:dialog), not served by Maven Central with the API this app calls: a BottomMenu item click.
package com.kongzue.dialog.interfaces;

public interface OnMenuItemClickListener {
    void onClick(String text, int index);
}
