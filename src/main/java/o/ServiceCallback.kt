package o

import common.ApiErrorParser
import common.ServiceError
import retrofit2.Call

interface ServiceCallback<T> {
    fun complete(code: Int, result: T)
    /**
     * response defaults to null, so implementations must handle a missing Call. Unless
     * overridden, the failure is handed on to error(Throwable) as the Throwable ApiErrorParser
     * makes of it.
     */
    fun error(failure: ServiceError?, response: Call<T>? = null) {
        error(ApiErrorParser.parse(failure, null))
    }

    /**
     * The failure as a Throwable. Does nothing unless overridden.
     */
    fun error(throwable: Throwable?) {
    }
}
