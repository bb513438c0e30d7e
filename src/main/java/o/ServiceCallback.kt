package o

import retrofit2.Call

interface ServiceCallback<T> {
    fun complete(code: Int, result: T)
    /**
     * response defaults to null, so implementations must handle a missing Call.
     */
    fun error(failure: ServiceError?, response: Call<T>? = null)
}
