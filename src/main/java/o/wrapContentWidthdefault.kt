package o

import java.util.concurrent.CancellationException

interface wrapContentWidthdefault<E> {
    suspend fun INotificationSideChannel(): E
    /**
     * Result is nullable; callers must handle null.
     */
    fun access000(): requiredWidthInVpY3zN4default<E>?
    fun writeTypedObject(): Any?
    suspend fun e1(): requiredWidth3ABfNKs<out E>
    /**
     * cause may be null.
     */
    fun asBinder(
        cause: CancellationException?
    )
}
