package common

import java.nio.ByteBuffer

public class BytePacket(head: BufferChunk, remaining: Long, pool: InstancePool<BufferChunk>) : PacketInputBase(head, remaining, pool) {

    override fun toString(): String = "ByteReadPacket[${hashCode()}]"

    // The packet has no source behind it, so there is never more data to fill in.
    override fun fill(): BufferChunk? = null

    /**
     * Copies nothing and reports zero bytes.
     */
    override fun fillBuffer(dst: ByteBuffer, offset: Int, length: Int): Int = 0

    override fun closeSource() {}

    public companion object {
        /**
         * Shared empty packet with no data and zero bytes remaining.
         */
        public val instance: BytePacket = BytePacket(BufferChunk.Empty, 0, BufferChunk.EmptyPool)
    }

    init {
        // Set at construction, so reads end at the chunks already given.
        markNoMoreChunksAvailable()
    }
}
