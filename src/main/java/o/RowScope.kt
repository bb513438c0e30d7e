/*
 * Shared handle returned where nothing was registered: dispose is a no-op, and its queries return
 * false or null.
 */
package o

object RowScope : getCrossAxisMinimpl {
    override fun toString(): String = "NonDisposableHandle"

    override fun INotificationSideChannel(cause: Throwable): Boolean = false

    override fun asInterface(): Job? = null

    override fun dispose() {}
}
