package common

/**
 * Access to the home screen's settings: whether its extra mastheads are on.
 */
class SettingsAccess private constructor() {

    var isEnabled: Boolean = false

    companion object {
        private val INSTANCE = SettingsAccess()

        @JvmStatic
        fun get(): SettingsAccess = INSTANCE
    }
}
