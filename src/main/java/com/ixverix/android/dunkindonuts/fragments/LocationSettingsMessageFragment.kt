package com.ixverix.android.dunkindonuts.fragments

import android.content.Intent
import android.provider.Settings
import android.view.View

/**
 * Tells that location services are off and opens the device's location settings.
 */
class LocationSettingsMessageFragment : DunkinFragment() {

    /** The enable button of the message. */
    interface Listener {
        fun onEnableClick(view: View)
    }

    /** Opens the location settings of the device. */
    fun openLocationSettings() {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    companion object {
        @JvmStatic
        fun makeInstance(): LocationSettingsMessageFragment = LocationSettingsMessageFragment()
    }
}
