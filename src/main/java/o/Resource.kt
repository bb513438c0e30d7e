package o

/**
 * Pairs a load status with optional data. Only success records a page number; error and loading
 * always use 0.
 */
sealed class Resource<out T>(
    @JvmField val status: ResourceStatus,
    @JvmField var last_updated_page: Int,
    @JvmField val data: T?
) {

    object Loading : Resource<Nothing>(ResourceStatus.LOADING, 0, null)

    class Success<out T>(@JvmField val code: Int, data: T?) : Resource<T>(ResourceStatus.SUCCESS, code, data)

    class Error(@JvmField val throwable: Throwable?) : Resource<Nothing>(ResourceStatus.ERROR, 0, null) {
        /** An error that is not a Throwable (an API error body) is carried as its message. */
        constructor(error: Any?) : this(error as? Throwable ?: IllegalStateException(error?.toString()))

        val error: Throwable? get() = throwable
        val exception: Throwable? get() = throwable
    }

    class Failure(@JvmField val throwable: Throwable?) : Resource<Nothing>(ResourceStatus.ERROR, 0, null) {
        val error: Throwable? get() = throwable
        val exception: Throwable? get() = throwable
    }

    companion object {
        @JvmStatic
        fun <T> success(lastUpdatedPage: Int, data: T?): Resource<T> = Success(lastUpdatedPage, data)

        @JvmStatic
        fun <T> error(data: T?): Resource<T> = Error(data)

        @JvmStatic
        fun <T> loading(data: T?): Resource<T> = Loading
    }
}
