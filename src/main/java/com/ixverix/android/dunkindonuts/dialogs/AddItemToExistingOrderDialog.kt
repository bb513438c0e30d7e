package com.ixverix.android.dunkindonuts.dialogs

import android.os.Bundle
import com.dunkinbrands.otgo.R

/**
 * Asks whether items go into the order already in progress or start a new one.
 */
class AddItemToExistingOrderDialog : GenericDialog() {

    object Listeners {
        interface ExistingOrderDialogListener : AddItemToExistingOrderDialog.Companion.Listener
    }

    object Callbacks {
        interface ExistingOrderDialogListener : AddItemToExistingOrderDialog.Companion.Listener
    }

    object Builder {
        interface ButtonClickListener : AddItemToExistingOrderDialog.Companion.Listener
    }

    object Contract {
        interface ExistingOrderDialogListener : AddItemToExistingOrderDialog.Companion.Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (arguments == null) {
            GenericDialog.withContent(
                this,
                R.drawable.ic_system_bag_warning,
                getString(R.string.existing_order_dialog_header),
                null,
                getString(R.string.existing_order_dialog_positive_button_text),
                getString(R.string.existing_order_dialog_negative_button_text),
            )
        }
        super.onCreate(savedInstanceState)
    }

    companion object {
        const val TAG = "AddItemToExistingOrderDialog"

        /** Positive adds to the order in progress; negative starts a new order. */
        interface Listener : GenericDialog.Listener

        fun getTag(): String = TAG

        @JvmStatic
        fun newInstance(listener: GenericDialog.Listener?): AddItemToExistingOrderDialog =
            AddItemToExistingOrderDialog().apply { setListener(listener) }
    }
}
