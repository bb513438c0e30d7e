/*
 * Pumps an InputStream into a ReadChannel, using one pooled buffer for the whole copy.
 */
package app

import java.io.InputStream

/**
 * Copies the stream into a channel from a writer coroutine and closes the stream when done.
 */
fun readStream(
    stream: InputStream,
    context: ExecutionContext = AppDispatchers.getUnconfinedDispatcher(),
    bufferPool: BufferPool<ByteArray> = BufferPools.byteArrayPool()
): ReadChannel {
    return launchWriter(BackgroundScope, context, true) {
        val buffer = bufferPool.acquire()
        try {
            while (true) {
                val read = stream.read(buffer, 0, buffer.size)
                // A negative count means end of stream and ends the loop.
                if (read < 0) {
                    break
                }

                // Zero-byte reads write nothing and the loop reads again.
                if (read != 0) {
                    channel.writeFully(buffer, 0, read)
                }
            }
        } catch (e: Throwable) {
            // Closing with the cause passes read or write failures on to the channel's reader.
            channel.close(e)
        } finally {
            // The buffer returns to the pool and the stream closes on both success and failure.
            bufferPool.release(buffer)
            stream.close()
        }
    }.channel
}
