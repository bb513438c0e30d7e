package core

/**
 * Changes of the switches on the settings screen.
 */
interface SettingsClickHandler {
    fun onLocationChanged()
    fun onNotificationChanged()
    fun onAboutAppChanged()
}
