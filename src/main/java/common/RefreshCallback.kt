package common

/**
 * Told when the user asks for a view's data to be refreshed.
 */
open class RefreshCallback {

    /** Refreshes the data; does nothing unless overridden. */
    open fun refreshComponent() {
    }
}
