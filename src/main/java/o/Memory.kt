package o

import java.nio.ByteBuffer
import java.nio.ByteOrder

@JvmInline
value class Memory(val buffer: ByteBuffer) {
    companion object {
        /**
         * All callers of getEmpty share this single zero-capacity buffer.
         */
        private val emptyBuffer = of(ByteBuffer.allocate(0).order(ByteOrder.BIG_ENDIAN))
        fun getEmpty(): ByteBuffer {
            return emptyBuffer
        }

        fun copy(byteBuffer: ByteBuffer, start: Int, n: Int): ByteBuffer {
            return of(ByteBufferSlices.asInterface(byteBuffer, start, n))
        }

        /**
         * The offsets count from the buffer start, not its position. Only duplicates are moved, so
         * the callers' positions and limits stay unchanged.
         */
        fun copyInto(source: ByteBuffer, destination: ByteBuffer, srcOffset: Int, n: Int, dstOffset: Int) {
            // Writable heap buffers can be copied directly through their backing arrays.
            if (source.hasArray() && destination.hasArray() && !source.isReadOnly && !destination.isReadOnly) {
                // arrayOffset is added because a sliced buffer may begin partway into its backing
                // array.
                System.arraycopy(source.array(), source.arrayOffset() + srcOffset, destination.array(), destination.arrayOffset() + dstOffset, n)
                return
            }
            val duplicate = source.duplicate() as ByteBuffer
            duplicate.position(srcOffset)
            // The limit caps put at n bytes. For example, srcOffset 4 and n 8 copy bytes 4 to 11.
            duplicate.limit(srcOffset + n)
            val duplicate2 = destination.duplicate() as ByteBuffer
            duplicate2.position(dstOffset)
            duplicate2.put(duplicate)
        }

        fun describe(byteBuffer: ByteBuffer): String {
            return "Memory(buffer=$byteBuffer)"
        }

        fun of(byteBuffer: ByteBuffer): ByteBuffer {
            return byteBuffer
        }
    }

    override fun toString(): String {
        return describe(buffer)
    }
}
