// Stand-in for DialogV3 by kongzue (com.kongzue.dialog_v3:dialog), not served by Maven Central with the API this app calls: a menu list at the bottom of the screen.
package com.kongzue.dialog.v3;

import android.graphics.Color;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;

public class BottomMenu extends BaseDialog {
    private BaseAdapter mAdapter;
    private OnMenuItemClickListener mListener;

    public static BottomMenu show(AppCompatActivity context, BaseAdapter adapter, OnMenuItemClickListener listener) {
        BottomMenu menu = new BottomMenu();
        menu.context = context;
        menu.mAdapter = adapter;
        menu.mListener = listener;
        menu.align = ALIGN.BOTTOM;
        menu.showDialog(true);
        return menu;
    }

    @Override
    protected View createView(FrameLayout root) {
        ListView list = new ListView(context);
        list.setBackgroundColor(Color.WHITE);
        list.setAdapter(mAdapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            doDismiss();
            if (mListener != null) mListener.onClick(String.valueOf(mAdapter.getItem(position)), position);
        });
        return list;
    }
}
