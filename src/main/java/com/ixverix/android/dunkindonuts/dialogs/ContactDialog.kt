package com.ixverix.android.dunkindonuts.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import common.ContactPickedListener
import o.ContactPickListener

/**
 * Lets the user choose one of a contact's email addresses or phone numbers. The choice is handed
 * to the hosting screen as the picked contact.
 */
class ContactDialog : DialogFragment() {

    private val entries: List<String>
        get() = arguments?.getStringArrayList(ARG_ENTRIES) ?: emptyList()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val items = entries.toTypedArray()
        return AlertDialog.Builder(requireContext())
            .setItems(items) { _, which -> onEntryPicked(items[which]) }
            .create()
    }

    private fun onEntryPicked(entry: String) {
        when (val host = activity) {
            is ContactPickListener -> host.onContactPicked(entry)
            is ContactPickedListener -> host.onContactPicked(entry)
        }
        dismissAllowingStateLoss()
    }

    companion object {
        private const val ARG_ENTRIES = "entries"

        @JvmStatic
        fun newInstance(entries: List<String>?): ContactDialog {
            return ContactDialog().apply {
                arguments = Bundle().apply {
                    putStringArrayList(ARG_ENTRIES, ArrayList(entries ?: emptyList()))
                }
            }
        }
    }
}
