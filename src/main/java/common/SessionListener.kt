package common

/** Told when the checkout session has been reset. */
interface SessionListener {
    fun onSessionReset()
}
