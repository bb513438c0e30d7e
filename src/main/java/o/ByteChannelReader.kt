package o

import common.BytePacket

/**
 * Reading facility for byte channels.
 */
interface ByteChannelReader {
    fun isDrained(): Boolean

    val availableForRead: Int

    fun closeCause(): Throwable?

    suspend fun readRemaining(limit: Long = Long.MAX_VALUE): BytePacket

    fun discard(cause: Throwable): Boolean

    suspend fun readAvailable(dst: ByteArray, offset: Int, length: Int): Int

    suspend fun readAvailable(dst: ByteChunk): Int

    companion object {
        // Shared channel that is closed right after it is created
        val empty: ByteChannelReader by lazy {
            val channel = createByteChannel()
            closeChannel(channel)
            channel
        }
    }
}
