package common

/**
 * Counts the requests of a screen still running.
 */
object RequestTracker {

    @Volatile
    private var pending = 0

    fun onRequestStarted() {
        pending++
    }

    fun onRequestFinished() {
        if (pending > 0) pending--
    }
}
