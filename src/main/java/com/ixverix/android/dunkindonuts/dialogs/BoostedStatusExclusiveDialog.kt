package com.ixverix.android.dunkindonuts.dialogs

import android.os.Bundle
import android.view.View
import com.dunkinbrands.otgo.R

/**
 * Tells that an offer is only for members with boosted status.
 */
class BoostedStatusExclusiveDialog : GenericDialog() {

    private var onCloseListener: View.OnClickListener? = null

    object Actions {
        interface Handler {
            fun onClick(view: View)
        }
    }

    object Model {
        /** What the dialog's layout shows. */
        class State(val title: String?, val message: String?)
    }

    /** Told when the dialog is closed by any of its buttons. */
    fun setOnCloseListener(listener: View.OnClickListener?) {
        onCloseListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (arguments == null) {
            GenericDialog.withContent(this, -1, getString(R.string.boostedStatusHBMenu), null, getString(R.string.ok), null, true)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onPositive(view: View) {
        onCloseListener?.onClick(view)
    }

    override fun onClose(view: View) {
        onCloseListener?.onClick(view)
    }

    companion object {
        const val TAG = "BoostedStatusExclusiveDialog"

        fun getTag(): String = TAG
    }
}
