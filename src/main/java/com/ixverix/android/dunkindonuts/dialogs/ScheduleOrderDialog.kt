package com.ixverix.android.dunkindonuts.dialogs

import android.view.View

/**
 * Tells that the scheduled pickup time is no longer available. The positive button takes the
 * offered time, the negative one asks for another time, closing cancels.
 */
class ScheduleOrderDialog : GenericDialog() {

    private var scheduleListener: ScheduleOrderListener? = null

    /** The texts that the dialog's layout binding reads. */
    data class DialogConfig(
        val title: String?,
        val subtitle: String?,
        val message: String?,
        val primaryActionText: String?,
        val secondaryActionText: String?,
    )

    object Model {
        /** The time slot offered in the dialog. */
        class State(val timeValue: String?)
    }

    object Callbacks {
        interface ClickHandler {
            fun onPrimaryActionClick(view: View)
            fun onSecondaryActionClick(view: View)
            fun onCloseClick(view: View)
        }

        interface OnScheduleListener {
            fun onModalButtonClick()
            fun onCancel()
            fun onBack()
        }
    }

    object Callback {
        interface OnScheduleListener {
            fun onScheduleOrder(storeName: String, scheduledTime: String)
        }
    }

    object Listeners {
        interface OnScheduleListener {
            fun onClose()
        }
    }

    fun setListener(listener: ScheduleOrderListener?) {
        scheduleListener = listener
    }

    /** The time slot offered; handed to the listener when another time is asked for. */
    val timeValue: String
        get() = arguments?.getString(ARG_TIME_VALUE).orEmpty()

    override fun onPositive(view: View) {
        scheduleListener?.onOKButtonClick()
    }

    override fun onNegative(view: View) {
        scheduleListener?.showTimeSlotSelection(timeValue)
    }

    override fun onClose(view: View) {
        scheduleListener?.onCancelButtonClick()
    }

    companion object {
        const val TAG = "ScheduleOrderDialog"
        private const val ARG_TIME_VALUE = "timeValue"

        interface ScheduleOrderListener {
            fun showTimeSlotSelection(timeSlot: String)
            fun onOKButtonClick()
            fun onCancelButtonClick()
        }

        fun getTag(): String = TAG

        /**
         * [message] is the next free slot and [description] the explanation under it; the
         * negative button shows [placeHolderText].
         */
        @JvmStatic
        fun newInstance(
            title: String?,
            message: String?,
            description: String?,
            buttonText: String?,
            placeHolderText: String?,
            timeValue: String?,
        ): ScheduleOrderDialog {
            val body = listOfNotNull(message?.takeIf { it.isNotEmpty() }, description?.takeIf { it.isNotEmpty() }).joinToString("\n")
            val dialog = GenericDialog.withContent(ScheduleOrderDialog(), -1, title, body, buttonText, placeHolderText)
            dialog.arguments?.putString(ARG_TIME_VALUE, timeValue)
            return dialog
        }
    }
}
