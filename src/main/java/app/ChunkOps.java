/*
 * Null-checked static helpers over chunk pools, cursors, lists and writers. Each helper throws on
 * a null argument through Kotlin's Intrinsics and then delegates to the given object. Where the
 * ChunkList is passed as the chunk itself, recycle and next treat it specially.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class ChunkOps {
    public static final byte[] EMPTY_BYTES = new byte[0];

    public static final int releaseCursor(ChunkPool pool, ChunkCursor cursor) {
        Intrinsics.checkNotNull(pool, "");
        Intrinsics.checkNotNull(cursor, "");
        int index = cursor.getIndex();
        Chunk chunk = cursor.getChunk();
        if (chunk == null) {
            // A cursor with no chunk reports index 0 and touches the pool not at all.
            return 0;
        }
        // Recycling needs all three conditions: the index is within ChunkLimits.getMaxIndex(), the
        // chunk has no owner, and the pool accepts it. The cursor is reset only in that case.
        // Otherwise the chunk is released and the cursor is left as it was, yet both paths return
        // the same index.
        if (index <= ChunkLimits.getMaxIndex() && chunk.getOwner() == null && pool.tryRecycle(chunk)) {
            cursor.reset();
            return index;
        }
        pool.release(chunk);
        return index;
    }
    public static final Chunk chunkAt(ChunkList list, int i) {
        Intrinsics.checkNotNull(list, "");
        return list.chunkAt(i);
    }
    public static final void recycle(ChunkList list, Chunk chunk) {
        Intrinsics.checkNotNull(list, "");
        Intrinsics.checkNotNull(chunk, "");
        if (chunk == list) {
            return;
        }
        // A chunk whose limit is at or before its position is unlinked. A chunk with data left but
        // an end-start span under 8 is compacted. For example, start 0 and end 5 gives 5 < 8. Any
        // larger chunk has the list trimmed to its position.
        if (chunk.getLimit() <= chunk.getPosition()) {
            list.unlink(chunk);
        } else if (chunk.getEnd() - chunk.getStart() < 8) {
            list.compact(chunk);
        } else {
            list.trimTo(chunk.getPosition());
        }
    }
    public static final Chunk next(ChunkList list, Chunk chunk) {
        Intrinsics.checkNotNull(list, "");
        Intrinsics.checkNotNull(chunk, "");
        if (chunk == list) {
            // Passing the list itself yields the list cast to a Chunk when it has chunks, and null
            // when it has none.
            if (list.hasChunks()) {
                return (Chunk) (Object) list;
            }
            return null;
        }
        return list.nextOf(chunk);
    }
    public static final Chunk writableChunk(ChunkWriter writer, int i, Chunk chunk) {
        Intrinsics.checkNotNull(writer, "");
        if (chunk != null) {
            // Any current chunk is flushed before a new writable chunk is requested with i.
            writer.flush();
        }
        return writer.writableChunk(i);
    }
}
