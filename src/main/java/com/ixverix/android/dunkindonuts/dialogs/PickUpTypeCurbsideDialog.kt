package com.ixverix.android.dunkindonuts.dialogs

import android.os.Bundle
import android.view.View
import com.dunkinbrands.otgo.R

/**
 * Tells that a scheduled order is picked up at the curb and asks to go on.
 */
class PickUpTypeCurbsideDialog : GenericDialog() {

    private var clickListener: Listener? = null

    object Callbacks {
        interface ClickHandler {
            fun onAcceptClick(view: View)
            fun onBodyClick(view: View)
            fun onCloseClick(view: View)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (arguments == null) {
            GenericDialog.withContent(
                this,
                -1,
                getString(R.string.curbsidePickup),
                getString(R.string.curbside_details),
                getString(R.string.continueCaps),
                getString(R.string.cancel),
            )
        }
        super.onCreate(savedInstanceState)
    }

    override fun onPositive(view: View) {
        clickListener?.onPositiveClick(view)
    }

    override fun onNegative(view: View) {
        clickListener?.onNegativeClick(view)
    }

    override fun onClose(view: View) {
        clickListener?.onDismiss(view)
    }

    companion object {
        const val TAG = "PickUpTypeCurbsideDialog"

        /** Told which button was tapped; closing the dialog is [onDismiss]. */
        interface Listener {
            fun onPositiveClick(view: View)
            fun onNegativeClick(view: View)
            fun onDismiss(view: View)
        }

        interface ClickListener : Listener

        fun getTag(): String = TAG

        /** [screen] names the screen that shows the dialog, for analytics; it may be null. */
        @JvmStatic
        fun newInstance(listener: Listener?, screen: Any?): PickUpTypeCurbsideDialog =
            PickUpTypeCurbsideDialog().apply { clickListener = listener }
    }
}
