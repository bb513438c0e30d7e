package com.ixverix.android.dunkindonuts.dialogs

import android.view.View

/**
 * Tells that the chosen store is closed: its address as the title and the reason as the message.
 */
class ClosedStoreDialog : GenericDialog() {

    /** The store the dialog is about; its id is kept in the arguments. */
    val storeId: String?
        get() = arguments?.getString(ARG_STORE_ID)

    object Callbacks {
        interface ClosedStoreListener : GenericDialog.Listener
    }

    companion object {
        const val TAG = "ClosedStoreDialog"
        private const val ARG_STORE_ID = "storeId"

        /** Does nothing on any button unless overridden. */
        open class Listener : GenericDialog.Companion.Listener {
            override fun onPositiveButtonClick(view: View) {}
            override fun onNegativeButtonClick(view: View) {}
            override fun onCloseButtonClick(view: View) {}
        }

        fun getTag(): String = TAG

        @JvmStatic
        fun newInstance(address: String?, message: String?, storeId: String?, listener: GenericDialog.Listener?): ClosedStoreDialog {
            val dialog = GenericDialog.withContent(ClosedStoreDialog(), -1, address, message, null, null)
            dialog.arguments?.putString(ARG_STORE_ID, storeId)
            dialog.setListener(listener)
            return dialog
        }
    }
}
