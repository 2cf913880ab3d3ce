/*
 * Builds a centered prompt dialog with an optional icon, title, body and two text buttons. Chained
 * setters only store values. initViews copies those values into the views, and it runs from
 * onCreate after the layout and window size are set, so setters must be called before the dialog
 * is first shown. A button click reports to the listener, if one is set, whether it was the
 * positive button, and then dismisses the dialog.
 */
package com.dorrivex.baselibrary.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorrivex.baselibrary.R
import com.dorrivex.baselibrary.utils.ScreenUtils

class PromptDialog(context: Context) : Dialog(context, R.style.CustomDialog),
    View.OnClickListener {

    private var iconView: ImageView? = null
    private var titleView: TextView? = null
    private var contentView: TextView? = null
    private var positiveButton: TextView? = null
    private var negativeButton: TextView? = null

    /**
     * 0 means no icon; only a positive resource id makes the icon visible.
     */
    private var icon: Int = 0
    private var title: String? = null
    private var content: String? = null
    private var positiveText: String? = null
    private var negativeText: String? = null
    /**
     * Color resource ids; 0 keeps the text color the layout defines.
     */
    private var positiveColor: Int = 0
    private var negativeColor: Int = 0
    /**
     * When true, button text, visibility and colors stay as the layout defines them.
     */
    private var hideButtons: Boolean = false

    private var listener: ButtonClickListener? = null
    /**
     * Nullable, so null skips setCancelable and keeps the dialog's default; the default false
     * blocks back-key cancel.
     */
    private var cancelable: Boolean? = false

    private var dimAmount = 0.3f

    private fun initViews() {

        iconView = findViewById(R.id.ivIcon)
        titleView = findViewById(R.id.tvTitle)
        contentView = findViewById(R.id.tvContent)
        positiveButton = findViewById(R.id.tvPositive)
        negativeButton = findViewById(R.id.tvNegative)

        positiveButton?.setOnClickListener(this)
        negativeButton?.setOnClickListener(this)

        iconView?.setImageResource(icon)
        titleView?.text = title
        contentView?.text = content

        // Each part shows only when it has a value, so an empty or null title or body takes no
        // space.
        iconView?.visibility = if (icon > 0) View.VISIBLE else View.GONE
        titleView?.visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
        contentView?.visibility = if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE

        if (!hideButtons) {

            positiveButton?.text = positiveText
            negativeButton?.text = negativeText

            positiveButton?.visibility = if (TextUtils.isEmpty(positiveText)) View.GONE else View.VISIBLE
            negativeButton?.visibility = if (TextUtils.isEmpty(negativeText)) View.GONE else View.VISIBLE

            if (positiveColor != 0) {
                positiveButton?.setTextColor(ContextCompat.getColor(context, positiveColor))
            }

            if (negativeColor != 0) {
                negativeButton?.setTextColor(ContextCompat.getColor(context, negativeColor))
            }
        }

        cancelable?.let { setCancelable(it) }
    }

    fun setContent(content: String?): PromptDialog {
        this.content = content
        return this
    }

    fun setNegativeText(negativeText: String?): PromptDialog {
        this.negativeText = negativeText
        return this

    }

    fun setListener(listener: ButtonClickListener?): PromptDialog {
        this.listener = listener
        return this
    }

    fun setPositiveText(positiveText: String?): PromptDialog {
        this.positiveText = positiveText
        return this
    }

    fun setTitleText(title: String?): PromptDialog {
        this.title = title
        return this
    }

    /**
     * Empty override, so title ids passed this way are ignored; setTitleText is what sets the
     * title.
     */
    override fun setTitle(resid: Int) {}

    override fun onClick(v: View) {
        listener?.let {
            when (v.id) {

                R.id.tvPositive -> it.onButtonClick(this, true)

                R.id.tvNegative -> it.onButtonClick(this, false)
            }
        }
        // Runs even without a listener, so either button always closes the dialog.
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_prompt)
        window?.setGravity(Gravity.CENTER)
        val params: WindowManager.LayoutParams? = window?.attributes
        // Width is three quarters of the screen width; for example, 1080 px gives 810 px.
        params?.width = (ScreenUtils.getWidth(context) * 0.75).toInt()
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.dimAmount = dimAmount
        window?.attributes = params
        // Must follow setContentView, because findViewById needs the inflated layout.
        initViews()
    }

    interface ButtonClickListener {

        fun onButtonClick(dialog: PromptDialog, positive: Boolean)
    }
}
