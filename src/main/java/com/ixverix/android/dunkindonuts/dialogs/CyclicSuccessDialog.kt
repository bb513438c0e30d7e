package com.ixverix.android.dunkindonuts.dialogs

import android.view.View

/**
 * Confirms a completed cyclic offer; its main text is the message and the second line the
 * secondary text.
 */
class CyclicSuccessDialog : GenericDialog() {

    /** The two texts that the dialog's layout binding reads. */
    class DialogConfig(private val message: String?, private val secondaryText: String?) {
        fun INotificationSideChannel(): String? = message
        fun asInterface(): String? = secondaryText
    }

    /** The click handler that the dialog's layout binding calls. */
    object INotificationSideChannel {
        interface ClickHandler {
            /** The main button. */
            fun asBinder(view: View)

            /** The close button. */
            fun onTransact(view: View)
        }
    }

    object Callbacks {
        interface DialogListener : GenericDialog.Companion.Listener
    }

    companion object {
        const val TAG = "CyclicSuccessDialog"

        fun getTag(): String = TAG

        @JvmStatic
        fun newInstance(icon: Int, message: String?, secondaryText: String?, buttonText: String?): CyclicSuccessDialog =
            GenericDialog.withContent(CyclicSuccessDialog(), icon, message, secondaryText, buttonText, null)
    }
}
