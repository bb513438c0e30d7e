package common

/**
 * Receives the parsed body of a successful API call, or the API error with the call that failed.
 */
interface ApiResponseCallback<T> {

    fun complete(code: Int, response: T)

    fun error(error: ApiError, call: retrofit2.Call<T>)
}
