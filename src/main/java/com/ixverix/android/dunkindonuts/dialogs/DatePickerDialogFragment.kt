package com.ixverix.android.dunkindonuts.dialogs

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import common.CancelClickListener
import common.DateSetListener
import java.util.Calendar

/**
 * Lets the user pick a month and day (a birthday). The listener gets them as strings; month 1 is
 * January.
 */
class DatePickerDialogFragment : DialogFragment() {

    private var initialDate: SelectedDate? = null
    private var dateSetListener: DateSetListener? = null
    private var cancelListener: CancelClickListener? = null

    /** A month (1 to 12) and a day of the month. */
    open class SelectedDate(val month: String, val day: String)

    /** The date handed to the [DateSetListener]. */
    class PickedDate(month: String, day: String) : SelectedDate(month, day)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance()
        val month = initialDate?.month?.toIntOrNull()?.minus(1) ?: calendar.get(Calendar.MONTH)
        val day = initialDate?.day?.toIntOrNull() ?: calendar.get(Calendar.DAY_OF_MONTH)
        return DatePickerDialog(requireContext(), { _, _, pickedMonth, pickedDay ->
            dateSetListener?.setDate(PickedDate((pickedMonth + 1).toString(), pickedDay.toString()))
        }, calendar.get(Calendar.YEAR), month, day)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelListener?.onCancelClick()
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun newInstance(initialDate: SelectedDate?, listener: DateSetListener?, cancelListener: CancelClickListener? = null): DatePickerDialogFragment =
            DatePickerDialogFragment().apply {
                this.initialDate = initialDate
                this.dateSetListener = listener
                this.cancelListener = cancelListener
            }
    }
}
