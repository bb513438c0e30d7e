package o

import java.nio.ByteBuffer

/**
 * ByteBuffer helpers for the memory wrappers.
 */
internal object ByteBufferSlices {
    /** A slice of [n] bytes starting at [start], independent of the buffer's own position/limit. */
    fun asInterface(buffer: ByteBuffer, start: Int, n: Int): ByteBuffer {
        val duplicate = buffer.duplicate()
        duplicate.position(start)
        duplicate.limit(start + n)
        return duplicate.slice()
    }
}
