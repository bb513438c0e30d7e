package common

/**
 * The state of a load: running, done with its data, or failed.
 */
sealed class ResultState<out T> {

    object Loading : ResultState<Nothing>()

    class Success<out T>(val data: T?) : ResultState<T>()

    class Error(private val throwable: Throwable?) : ResultState<Nothing>() {
        fun error(): Throwable? = throwable
    }
}
