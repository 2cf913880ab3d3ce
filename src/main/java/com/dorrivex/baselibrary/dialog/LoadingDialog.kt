/*
 * Shows a progress dialog whose body is a custom inflated layout with an optional message line,
 * hiding that line when the message is empty or null.
 */
package com.dorrivex.baselibrary.dialog

import android.app.ProgressDialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.dorrivex.baselibrary.R

/**
 * 加载dialog
 */
class LoadingDialog(context: Context?, message: CharSequence?) :
    ProgressDialog(context, R.style.LoadingDialogStyle) {

    private val contentView: View = View.inflate(context, R.layout.dialog_loading, null)
    private val messageView: TextView = contentView.findViewById(R.id.mLoadingTextView)

    init {
        if (!TextUtils.isEmpty(message)) {
            messageView.text = message
            messageView.visibility = View.VISIBLE
        } else {
            messageView.visibility = View.GONE
        }
        // Taps outside the dialog don't close it, but the back key does.
        setCanceledOnTouchOutside(false)
        setCancelable(true)
    }

    /**
     * A call while the dialog is already visible dismisses it instead of showing it again.
     */
    override fun show() {
        // A BadTokenException, raised when the window token is no longer valid, is swallowed, so
        // the call does nothing.
        try {
            if (isShowing) {
                dismiss()
            } else {
                super.show()
            }
            //show()后再setContentView()，其实是对window的content做了修改，
            //如果在setContentView()后面调用show()，传进来的message会不起作用
            setContentView(contentView)
        } catch (ignored: WindowManager.BadTokenException) {
        }
    }
}
