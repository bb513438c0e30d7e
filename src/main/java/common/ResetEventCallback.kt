package common

import retrofit2.Call

/**
 * Receives the outcome of sending a loyalty tier reset event: the status and response, or the
 * API error with the failed call.
 */
interface ResetEventCallback {
    fun complete(statusCode: Int, response: Any?)
    fun error(error: ApiError?, call: Call<*>?)
}
