package common

/**
 * The state of an API call that screens observe: Loading while it runs, then Success with the
 * HTTP status and the result, or Error or Failure with what went wrong (a Throwable, or an
 * ApiError that is turned into one by ApiErrorParser).
 */
sealed class ApiResult<out T>(
    private val value: T? = null,
    private val failure: Throwable? = null,
    private val failedApiError: ApiError? = null
) {

    /** The result of a Success, null for the others. */
    val result: T?
        get() = value

    /** The ApiError an Error or a Failure was made from, else null. */
    val apiError: ApiError?
        get() = failedApiError

    /** What went wrong for an Error or a Failure, null for the others. */
    val error: Throwable?
        @JvmName("errorValue") get() = failure

    val errorMessage: String?
        get() = failedApiError?.message ?: failure?.message

    val errorType: ErrorType?
        get() = failedApiError?.type

    fun error(): Throwable? = failure

    fun getError(): Throwable? = failure

    fun getThrowable(): Throwable? = failure

    object Loading : ApiResult<Nothing>()

    class Success<out T>(val status: Int, result: T?) : ApiResult<T>(value = result) {
        constructor(result: T?) : this(200, result)
    }

    open class Error(throwable: Throwable?, apiError: ApiError? = null) :
        ApiResult<Nothing>(failure = throwable, failedApiError = apiError) {
        constructor(apiError: ApiError?) : this(ApiErrorParser.parse(apiError, null), apiError)
    }

    class Failure : Error {
        constructor(throwable: Throwable?) : super(throwable)
        constructor(apiError: ApiError?) : super(apiError)
    }
}
