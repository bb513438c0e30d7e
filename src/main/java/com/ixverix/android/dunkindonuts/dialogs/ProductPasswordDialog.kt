package com.ixverix.android.dunkindonuts.dialogs

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dunkinbrands.otgo.R

/**
 * Asks for the password of a secret menu product. A password from the list (case ignored) calls
 * the success callback and closes the dialog; any other shows an error.
 */
class ProductPasswordDialog : DialogFragment() {

    private var passwords: List<String>? = null
    private var onSuccess: (() -> Unit)? = null

    /** The buttons of the dialog's layout. */
    interface ProductPasswordHandler {
        fun onCancel()
        fun onConfirm()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext())
        input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        input.setHint(R.string.enter_password)
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.enter_password)
            .setView(input)
            .setPositiveButton(R.string.submit, null)
            .setNegativeButton(R.string.cancel) { _, _ -> dismissAllowingStateLoss() }
            .create()
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                if (matches(input.text.toString())) {
                    onSuccess?.invoke()
                    dismissAllowingStateLoss()
                } else {
                    input.error = getString(R.string.incorrectPassword)
                }
            }
        }
        return dialog
    }

    private fun matches(text: String): Boolean =
        passwords.orEmpty().any { it.equals(text.trim(), ignoreCase = true) }

    companion object {
        @JvmStatic
        fun newInstance(passwords: List<String>?, cancelable: Boolean, onSuccess: () -> Unit): ProductPasswordDialog =
            ProductPasswordDialog().apply {
                this.passwords = passwords
                this.onSuccess = onSuccess
                isCancelable = cancelable
            }

        @JvmStatic
        fun getInstance(passwords: List<String>?, onSuccess: () -> Unit): ProductPasswordDialog =
            newInstance(passwords, true, onSuccess)
    }
}
