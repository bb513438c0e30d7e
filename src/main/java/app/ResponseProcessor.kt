/*
 * Singleton that hands each response body to DefaultFactory.process unchanged.
 */
package app

object ResponseProcessor {
    fun process(body: ResponseBody) {
        DefaultFactory.process(body)
    }
}
