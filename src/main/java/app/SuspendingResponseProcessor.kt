/*
 * Suspending counterpart that passes each response body to DefaultFactory.load.
 */
package app

object SuspendingResponseProcessor {
    suspend fun loadSuspending(body: ResponseBody) {
        DefaultFactory.load(body)
    }
}
