/*
 * Resolves a color mode to "DARK" or "LIGHT". Explicit modes map directly, while null or SYSTEM
 * reads the night flag from the current activity's configuration.
 */
package com.raltetia.roktsdk

import android.content.res.Configuration
import com.raltetia.core.models.ColorMode

internal class DeviceConfigurationProvider(
    private val applicationStateRepository: ApplicationStateRepository
) {

    fun getColorMode(colorMode: ColorMode?): String {
        return if (colorMode == ColorMode.DARK) {
            "DARK"
        } else if (colorMode == ColorMode.LIGHT) {
            "LIGHT"
        } else if (colorMode == null || colorMode == ColorMode.SYSTEM) {
            // If no activity is held, the chain yields null and the result falls back to "LIGHT".
            val currentNightMode = applicationStateRepository.currentActivity.get()
                ?.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
            if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) "DARK" else "LIGHT"
        } else {
            "LIGHT"
        }
    }
}
