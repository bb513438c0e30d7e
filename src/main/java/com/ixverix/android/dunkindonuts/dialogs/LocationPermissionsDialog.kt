package com.ixverix.android.dunkindonuts.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.dunkinbrands.otgo.R

/**
 * Explains why the app asks for the location. The listener gets button 0 for "allow" and 1 for
 * "not now" (also when the dialog is closed).
 */
class LocationPermissionsDialog : GenericDialog() {

    private var onClickListener: DialogInterface.OnClickListener? = null

    interface ClickHandler {
        fun onButtonClick(view: View)
        fun onSkipClick(view: View)
    }

    interface PermissionActions : ClickHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        val requestType = type
        GenericDialog.withContent(
            this,
            R.drawable.ic_location,
            getString(R.string.enableLocationPermission),
            getString(R.string.alwaysAllowLocationPermission),
            getString(R.string.ok),
            getString(R.string.cancel),
        ).arguments?.putInt(ARG_TYPE, requestType)
        super.onCreate(savedInstanceState)
    }

    /** Which screen asked: the callers pass 0 or 1. */
    val type: Int
        get() = arguments?.getInt(ARG_TYPE) ?: 0

    override fun onPositive(view: View) {
        onClickListener?.onClick(dialog, BUTTON_ALLOW)
    }

    override fun onNegative(view: View) {
        onClickListener?.onClick(dialog, BUTTON_SKIP)
    }

    override fun onClose(view: View) {
        onClickListener?.onClick(dialog, BUTTON_SKIP)
    }

    companion object {
        const val TAG = "LocationPermissionsDialog"
        const val BUTTON_ALLOW = 0
        const val BUTTON_SKIP = 1
        private const val ARG_TYPE = "type"

        @JvmStatic
        fun newInstance(type: Int, listener: DialogInterface.OnClickListener?): LocationPermissionsDialog =
            LocationPermissionsDialog().apply {
                arguments = Bundle().apply { putInt(ARG_TYPE, type) }
                onClickListener = listener
            }
    }
}
