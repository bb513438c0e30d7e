package com.ixverix.android.dunkindonuts.dialogs

import android.view.View

/**
 * Warns that a scheduled order already exists (or waits to be reviewed) before a new order is
 * started.
 */
class ExistingScheduleOrderAlertDialog : GenericDialog() {

    /** The texts and icon that the dialog's layout binding reads. */
    data class DialogConfig(
        val iconId: Int,
        val title: String?,
        val message: String?,
        val positiveText: String?,
        val negativeText: String?,
    )

    object DialogCallbacks {
        interface Listener : ExistingScheduleOrderAlertDialog.Companion.Listener
        interface ButtonClickListener : ExistingScheduleOrderAlertDialog.Companion.Listener

        /** Does nothing on any button unless overridden. */
        open class DialogState : ExistingScheduleOrderAlertDialog.Companion.Listener {
            override fun onPositiveButtonClick(view: View) {}
            override fun onNegativeButtonClick(view: View) {}
            override fun onCloseButtonClick(view: View) {}
        }
    }

    companion object {
        const val TAG = "ExistingScheduleOrderAlertDialog"

        /** Told which button was tapped. */
        interface Listener : GenericDialog.Listener

        fun getTag(): String = TAG

        @JvmStatic
        fun newInstance(icon: Int, title: String?, message: String?, positiveText: String?, negativeText: String?): ExistingScheduleOrderAlertDialog =
            GenericDialog.withContent(ExistingScheduleOrderAlertDialog(), icon, title, message, positiveText, negativeText)
    }
}
