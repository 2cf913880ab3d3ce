/*
 * Shows a DatePicker, seeded from selectedDate and capped at the current moment, inside an
 * AlertDialog. Confirm copies the picked day into selectedDate and then calls the listener. Cancel
 * calls the listener without changing selectedDate.
 */
package com.welrozo.tv.player.app.widget.pickview.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.app.DialogFragment
import android.os.Bundle
import android.widget.DatePicker
import java.util.Calendar

/** 选择器对话框的基类 */
open class BaseDialogFragment : DialogFragment()

/** 日期选择的确定 / 取消回调 */
interface OnDatePickedListener {
    fun onConfirm(dialog: BaseDialogFragment?)
    fun onCancel(dialog: BaseDialogFragment?)
}

/** 年月日选择对话框，确定后 [selectedDate] 为选中的日期 */
class DatePickerDialog : BaseDialogFragment() {
    /**
     * Starts as the current time at creation; set(year, month, day) later changes only the date
     * fields and keeps the time of day.
     */
    val selectedDate: Calendar = Calendar.getInstance()
    private var listener: OnDatePickedListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val picker = DatePicker(activity)
        picker.maxDate = System.currentTimeMillis()
        // Calendar and DatePicker both count months from 0, so the month passes unchanged.
        picker.updateDate(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH))
        return AlertDialog.Builder(activity)
            .setView(picker)
            .setPositiveButton("确定") { _, _ ->
                selectedDate.set(picker.year, picker.month, picker.dayOfMonth)
                // The listener runs after selectedDate is updated, so reading it from the passed
                // dialog gives the new date.
                listener?.onConfirm(this)
            }
            .setNegativeButton("取消") { _, _ -> listener?.onCancel(this) }
            .create()
    }

    companion object {
        /** type 0：年月日 */
        fun newInstance(type: Int, listener: OnDatePickedListener, cancelable: Boolean): DatePickerDialog {
            return DatePickerDialog().apply {
                this.listener = listener
                // With false, the back key and outside taps do not dismiss the dialog, so only its
                // buttons close it.
                isCancelable = cancelable
            }
        }
    }
}
