package o

import java.nio.ByteBuffer

/**
 * Allocator of byte-buffer memory: hands out buffers of a given size and takes them back.
 */
interface ByteBufferAllocator {
    /** Allocates a buffer of [size] bytes. */
    fun asBinder(size: Int): ByteBuffer

    /** Releases a buffer obtained from [asBinder]. */
    fun INotificationSideChannel(buffer: ByteBuffer)
}
