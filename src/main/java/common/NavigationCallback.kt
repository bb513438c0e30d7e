package common

/**
 * Told when the user taps a view that leads to another screen.
 */
open class NavigationCallback {

    /** Opens the other screen; does nothing unless overridden. */
    open fun navigationComponent() {
    }
}
