/*
 * Shared error listener that accepts any request error and ignores it.
 */
package o

internal object EmptyTypeListener : RequestCallbacks.ErrorListener {
    override fun onError(type: RequestError) {}
}
