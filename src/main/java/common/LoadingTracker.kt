package common

/**
 * Counts the screens still loading, so the app can tell when it is idle.
 */
object LoadingTracker {

    @Volatile
    private var loading = false

    fun markIdle() {
        loading = true
    }

    fun markComplete() {
        loading = false
    }

    fun isLoading(): Boolean = loading
}
