/*
 * Copies exactly the requested number of bytes from a chunk's unread region into a ByteBuffer and
 * then marks them as consumed. It first checks that enough bytes lie between the read and write
 * positions, and throws EOFException if they don't. Any throwable is rethrown as is, without
 * wrapping.
 */
package o;

import java.io.EOFException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class BufferReads {
    public static final void readBufferContent(ReadChunk chunk, ByteBuffer byteBuffer, int i) {
        try {
            Intrinsics.checkNotNullParameter(chunk, "");
            Intrinsics.checkNotNullParameter(byteBuffer, "");
            ByteBuffer memory = chunk.memory();
            int readPosition = chunk.readPosition();
            if (chunk.writePosition() - readPosition < i) {
                throw new EOFException("Not enough bytes to read a buffer content of size " + i + ".");
            }
            int limit = byteBuffer.limit();
            try {
                ((Buffer) byteBuffer).limit(byteBuffer.position() + i);
                MemoryCopies.copyTo(memory, byteBuffer, readPosition);
            } finally {
                ((Buffer) byteBuffer).limit(limit);
            }
            Unit unit = Unit.INSTANCE;
            // Discard runs only after a successful copy, so a failed copy leaves the chunk's read
            // position unchanged.
            chunk.discard(i);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
