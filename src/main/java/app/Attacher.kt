/*
 * Passes the attach target straight to AttachDispatcher.dispatch and does nothing else.
 */
package app

object Attacher {
    fun attach(context: AttachTarget) {
        AttachDispatcher.dispatch(context)
    }
}
