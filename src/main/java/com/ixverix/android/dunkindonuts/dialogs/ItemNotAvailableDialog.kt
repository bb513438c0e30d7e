/*
 * Shows a full-screen, transparent-backed notice that an item is not available. onAttach keeps the
 * host context, and onCreateDialog uses it to inflate the data-bound layout, hand over a
 * DismissHandler and fill the texts through setupViews. onStart then stretches the window, and
 * every button path ends in dismissAllowingStateLoss.
 */
package com.ixverix.android.dunkindonuts.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.dunkinbrands.otgo.R

import o.ItemNotAvailableBindingBase
import o.ScreenHelpers

/**
 * Because the only parameter has a default, Kotlin also emits a no-argument constructor, so a
 * dialog re-created by the fragment manager gets ITEM_NOT_AVAILABLE.
 */
class ItemNotAvailableDialog(private val dialogState: DialogState = DialogState.ITEM_NOT_AVAILABLE) : DialogFragment() {

    private var binding: ItemNotAvailableBindingBase? = null
    private var hostContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostContext = context
    }

    override fun onStart() {
        super.onStart()
        resizeWindow()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // hostContext is set in onAttach, which the fragment lifecycle runs before onCreateDialog,
        // so the non-null assertion holds for an attached fragment.
        val dialog = Dialog(hostContext!!)
        val inflater = LayoutInflater.from(hostContext)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.item_not_available_dialog, null, false)
        binding?.setListener(DismissHandler())
        // Must follow the inflation, because setupViews writes into the binding; with a null
        // binding every one of its writes would be skipped.
        setupViews()
        dialog.setContentView(binding!!.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    private fun setupViews() {
        // DialogState has a single constant, so this branch runs for every instance: it hides the
        // itemNotAvailableDialog view and fills the title, description and secondary-button text.
        if (dialogState == DialogState.ITEM_NOT_AVAILABLE) {
            binding?.itemNotAvailableDialog?.visibility = View.GONE
            binding?.itemNotAvailableTitle?.text = hostContext?.getString(R.string.itemNotAvailableHeader)
            binding?.itemNotAvailableDescription?.text = hostContext?.getString(R.string.itemNotAvailableDescription)
            binding?.secondaryButton?.text = hostContext?.getString(R.string.review_order_caps)
        }
    }


    private fun resizeWindow() {
        // Called from onStart, once the dialog exists; MATCH_PARENT in both directions makes the
        // window fill the screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun show(
        manager: FragmentManager,
        tag: String?
    ) {
        // Committing with state loss allowed lets the dialog show after the host has saved its
        // state. Any exception goes to ScreenHelpers.asInterface rather than propagating.
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            ScreenHelpers.asInterface(e)
        }
    }

    override fun onStop() {
        super.onStop()
    }

    enum class DialogState {
        ITEM_NOT_AVAILABLE
    }

    companion object {
        internal fun getDialogState(dialog: ItemNotAvailableDialog): DialogState {
            return dialog.dialogState
        }
    }

    /** Told of the dialog's buttons: close and OK dismiss, the secondary button acts. */
    interface ButtonListener {
        fun onDismiss()
        fun onSecondaryAction()
    }

    inner class DismissHandler : ButtonListener {
        override fun onDismiss() = closeDialog()

        override fun onSecondaryAction() = onConfirm()

        fun onConfirm() {
            // Closes only in the ITEM_NOT_AVAILABLE state, the single state there is, so the
            // secondary button dismisses just as the close button does.
            if (getDialogState(this@ItemNotAvailableDialog) == DialogState.ITEM_NOT_AVAILABLE)
                closeDialog()
        }

        fun closeDialog() {
            dismissAllowingStateLoss()
        }
    }
}
