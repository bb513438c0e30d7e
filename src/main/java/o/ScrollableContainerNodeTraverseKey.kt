/*
 * Allocates heap ByteBuffers of the requested size through Memory.of, and releasing a buffer does
 * nothing.
 */
package o

import java.nio.ByteBuffer

object ScrollableContainerNodeTraverseKey : ByteBufferAllocator {
    override fun asBinder(size: Int): ByteBuffer {
        val allocate = ByteBuffer.allocate(size)
        return Memory.of(allocate)
    }

    override fun INotificationSideChannel(buffer: ByteBuffer) {
    }
}
