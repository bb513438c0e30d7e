package o

/** The load of the auto-reload defaults: under way, done (with its response) or failed. */
sealed class AutoReloadState {
    object Loading : AutoReloadState()
    class Success(val data: Any?) : AutoReloadState()
    class Error(val error: Throwable?) : AutoReloadState()
}
