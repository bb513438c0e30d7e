/*
 * Reads device details from android.os.Build to give the OS release string and a device display
 * name.
 */
package com.raltetia.roktsdk

import android.os.Build
import com.raltetia.core.utilities.Utils

object RoktBuildConfig {

    fun getVersionRelease(): String {
        return Build.VERSION.RELEASE
    }

    fun getDeviceName(): String {
        val manufacturer = getDeviceManufacturer()
        val model = getDeviceModel()
        // The check is case-sensitive, so model "Pixel 7" with manufacturer "Google" becomes
        // "Google Pixel 7", while a model already starting with the manufacturer is used alone.
        return if (model.startsWith(manufacturer)) {
            with(Utils) { model.safeCapitalize() }
        } else {
            with(Utils) { manufacturer.safeCapitalize() }.plus(" ").plus(model)
        }
    }

    private fun getDeviceModel(): String {
        return Build.MODEL
    }

    private fun getDeviceManufacturer(): String {
        return Build.MANUFACTURER
    }
}
