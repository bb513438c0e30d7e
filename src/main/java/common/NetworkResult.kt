package common

/**
 * The state of a network call that a screen observes: Loading while it runs, then Success with
 * the result, or Failure with the error.
 */
sealed class NetworkResult<out T> {

    object Loading : NetworkResult<Nothing>()

    class Success<out T>(val data: T?) : NetworkResult<T>()

    class Failure(val error: Throwable?) : NetworkResult<Nothing>()
}
