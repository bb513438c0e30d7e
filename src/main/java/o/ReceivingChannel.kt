package o

import java.util.concurrent.CancellationException

interface ReceivingChannel<E> {
    suspend fun INotificationSideChannel(): E
    /**
     * Result is nullable; callers must handle null.
     */
    fun access000(): ReceivingChannelIterator<E>?
    fun writeTypedObject(): Any?
    suspend fun e1(): ChannelResult<out E>
    /**
     * cause may be null.
     */
    fun asBinder(
        cause: CancellationException?
    )
}
