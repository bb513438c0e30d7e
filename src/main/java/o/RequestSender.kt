/*
 * Sends a typed HTTP request and reports the outcome to the callback as a Result wrapping an
 * ApiResult.
 */
package o

import common.ApiResult

interface RequestSender {
    fun <T : Any> send(request: HttpRequest<T>, callback: (Result<ApiResult<T>>) -> Unit)
}
