package com.ixverix.android.dunkindonuts.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A message dialog with a primary and an optional negative button, and an optional "do not show
 * again" check box whose changes go to the listener.
 */
class GenericDialogWithRadioButton : DialogFragment() {

    private var config: DialogConfig? = null
    private var listener: Companion.Listener? = null

    /** What the dialog shows, as its layout binding reads it. */
    data class DialogConfig(
        val title: String?,
        val message: String?,
        val primaryText: String?,
        val negativeText: String?,
        val isNegativeButtonVisible: Boolean,
        val isDoNotShowVisible: Boolean,
    )

    object Callbacks {
        interface ButtonCallback {
            fun onDismissClick(view: View)
            fun onDoNotShowClick(view: View)
            fun onNegativeClick(view: View)
        }
    }

    object RadioOptions {
        /** The check box's label and state. */
        class RadioConfig(val label: String?, val checked: Boolean)
    }

    fun setListener(listener: Companion.Listener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val config = config ?: arguments?.let {
            DialogConfig(
                it.getString("title"), it.getString("message"), it.getString("primaryText"),
                it.getString("negativeText"), it.getBoolean("showNegativeButton"), it.getBoolean("showDoNotShow"),
            )
        } ?: DialogConfig(null, null, null, null, false, false)
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(config.title)
            .setMessage(config.message)
        builder.setPositiveButton(config.primaryText) { _, _ ->
            listener?.onPositive(requireDialogView())
        }
        if (config.isNegativeButtonVisible) {
            builder.setNegativeButton(config.negativeText) { _, _ ->
                listener?.onNegative(requireDialogView())
            }
        }
        if (config.isDoNotShowVisible) {
            val checkBox = CheckBox(requireContext())
            checkBox.setOnClickListener { view -> listener?.onCheckboxChanged(view) }
            builder.setView(checkBox)
        }
        return builder.create()
    }

    private fun requireDialogView(): View = dialog?.window?.decorView ?: View(requireContext())

    companion object {
        /** Told about the buttons and about the check box. */
        interface Listener {
            fun onPositive(view: View)
            fun onNegative(view: View)
            fun onCheckboxChanged(view: View)
        }

        @JvmStatic
        fun create(
            title: String?,
            message: String?,
            primaryText: String?,
            negativeText: String?,
            showNegativeButton: Boolean,
            showDoNotShow: Boolean,
        ): GenericDialogWithRadioButton = GenericDialogWithRadioButton().apply {
            config = DialogConfig(title, message, primaryText, negativeText, showNegativeButton, showDoNotShow)
            // Also kept in arguments, so an instance rebuilt by the system reads it back.
            arguments = Bundle().apply {
                putString("title", title)
                putString("message", message)
                putString("primaryText", primaryText)
                putString("negativeText", negativeText)
                putBoolean("showNegativeButton", showNegativeButton)
                putBoolean("showDoNotShow", showDoNotShow)
            }
        }
    }
}
