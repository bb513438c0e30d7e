/*
 * Moves unread bytes between BufferView objects: append copies a source's bytes onto the end of a
 * destination, and prepend copies them into the room before the destination's read position. After
 * each copy, the source drops the copied bytes through discard, and the destination moves its
 * write or read position over them.
 */
package common;

import java.nio.ByteBuffer;

public final class BufferOperations {
    public static final int append(BufferView buffer, BufferView source, int maxCount) {
        // The count is the source's unread bytes capped at maxCount; for example, 10 unread bytes
        // with maxCount 4 give 4, while maxCount 20 gives 10.
        int min = Math.min(source.getWritePosition() - source.getReadPosition(), maxCount);
        if (buffer.getLimit() - buffer.getWritePosition() <= min) {
            ensureFreeSpace(buffer, min);
        }
        ByteBuffer destinationBytes = buffer.byteBuffer();
        int writePosition = buffer.getWritePosition();
        buffer.getLimit();
        ByteBuffer sourceBytes = source.byteBuffer();
        int readPosition = source.getReadPosition();
        source.getWritePosition();
        BufferCopies.copy(sourceBytes, destinationBytes, readPosition, min, writePosition);
        source.discard(min);
        buffer.commitWritten(min);
        return min;
    }

    public static final int prepend(BufferView buffer, BufferView source) {
        int size = source.getWritePosition() - source.getReadPosition();
        int readPosition = buffer.getReadPosition();
        // This works only if at least size bytes lie before the read position; for example, read
        // position 8 and 5 source bytes fill 3..7 and move the read position to 3.
        if (readPosition >= size) {
            int newReadPosition = readPosition - size;
            BufferCopies.copy(source.byteBuffer(), buffer.byteBuffer(), source.getReadPosition(), size, newReadPosition);
            source.discard(size);
            buffer.moveReadPositionTo(newReadPosition);
            return size;
        }
        throw new IllegalArgumentException("Not enough space in the beginning to prepend bytes");
    }

    private static final void ensureFreeSpace(BufferView buffer, int size) {
        // The room before the limit and the gap up to capacity together must hold size bytes,
        // otherwise this throws.
        if ((buffer.getLimit() - buffer.getWritePosition()) + (buffer.getCapacity() - buffer.getLimit()) >= size) {
            // For example, with capacity 100, limit 90, write position 85 and size 10, the write
            // would end past the limit, so releaseEndGap is called.
            if (((buffer.getWritePosition() + size) - buffer.getLimit()) - 0 > 0) {
                buffer.releaseEndGap();
                return;
            }
            return;
        }
        throw new IllegalArgumentException("Can't append buffer: not enough free space at the end");
    }
}
