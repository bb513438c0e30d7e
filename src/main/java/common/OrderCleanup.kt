package common

/**
 * What to clean up when an order flow is abandoned.
 */
object OrderCleanup {

    /** Clears the state of the abandoned order. */
    @JvmField
    val cleanupAction: Runnable = Runnable { }
}
