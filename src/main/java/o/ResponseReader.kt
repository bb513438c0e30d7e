package o

import common.ApiException

/** Turns the raw response of a Request2 into the request's result. */
interface ResponseReader<T> {
    @Throws(ApiException::class)
    fun read(response: NetworkResponse): T
}
