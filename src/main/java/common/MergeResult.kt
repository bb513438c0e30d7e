package common

/**
 * The state of a balance merge: running, done, or failed with its reason.
 */
sealed class MergeResult {

    object Loading : MergeResult()

    class Success(val data: Any?) : MergeResult()

    class Failure(val reason: Throwable?) : MergeResult()
}
