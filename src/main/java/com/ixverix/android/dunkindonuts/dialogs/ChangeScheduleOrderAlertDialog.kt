package com.ixverix.android.dunkindonuts.dialogs

/**
 * Asks before a scheduled order is changed.
 */
class ChangeScheduleOrderAlertDialog : GenericDialog() {

    /** The texts and icon that the dialog's layout binding reads. */
    data class DialogConfig(
        val iconRes: Int,
        val title: String?,
        val message: String?,
        val positiveButtonText: String?,
        val negativeButtonText: String?,
    )

    object Actions {
        interface ClickHandler : ChangeScheduleOrderAlertDialog.Companion.Listener
        interface Callback : ChangeScheduleOrderAlertDialog.Companion.Listener
    }

    companion object {
        const val TAG = "ChangeScheduleOrderAlertDialog"

        /** Told which button was tapped. */
        interface Listener : GenericDialog.Listener

        interface OnButtonClickListener : Listener

        fun getTag(): String = TAG

        @JvmStatic
        fun newInstance(icon: Int, title: String?, message: String?, positiveText: String?, negativeText: String?): ChangeScheduleOrderAlertDialog =
            GenericDialog.withContent(ChangeScheduleOrderAlertDialog(), icon, title, message, positiveText, negativeText)
    }
}
