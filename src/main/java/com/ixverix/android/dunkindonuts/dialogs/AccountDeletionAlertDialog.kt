package com.ixverix.android.dunkindonuts.dialogs

import android.os.Bundle
import android.view.View
import com.dunkinbrands.otgo.R

/**
 * Asks the user to confirm deleting the account; the answer goes to [listener].
 */
class AccountDeletionAlertDialog : GenericDialog() {

    var listener: ConfirmListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        if (arguments == null) {
            GenericDialog.withContent(
                this,
                R.drawable.ic_system_bag_warning,
                getString(R.string.areYouSureYouWantToDelete),
                null,
                getString(R.string.delete),
                getString(R.string.noDontDelete),
            )
        }
        super.onCreate(savedInstanceState)
    }

    /** The confirm button of the dialog's layout. */
    fun onConfirmClicked() {
        listener?.onButtonClicked(true)
        dismissAllowingStateLoss()
    }

    /** The dismiss button of the dialog's layout. */
    fun onDismissClicked() {
        listener?.onButtonClicked(false)
        dismissAllowingStateLoss()
    }

    override fun onPositive(view: View) {
        listener?.onButtonClicked(true)
    }

    override fun onNegative(view: View) {
        listener?.onButtonClicked(false)
    }

    override fun onClose(view: View) {
        listener?.onButtonClicked(false)
    }

    companion object {
        const val TAG = "AccountDeletionAlertDialog"

        /** Told true when the user confirmed the deletion, false otherwise. */
        interface ConfirmListener {
            fun onButtonClicked(isConfirm: Boolean)
        }

        fun getTag(): String = TAG

        @JvmStatic
        fun newInstance(): AccountDeletionAlertDialog = AccountDeletionAlertDialog()
    }
}
