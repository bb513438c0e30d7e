/*
 * Copies bytes into a chunked output one head segment at a time. It prepares a writable head,
 * fills it up to its limit, and then moves on to the next head until the length is used up. The
 * two overloads differ only in their source: a byte array range or a ScrollableDefaults. If heads
 * run out before everything is written, the count still pending is reported as a premature end of
 * stream.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class OutputWrites {
    public static final void write(ChunkedOutput output, byte[] b, int off, int len) {
        Intrinsics.checkNotNullParameter(output, "");
        Intrinsics.checkNotNullParameter(b, "");
        // A null head means nothing can be written, so the whole len falls through to the
        // end-of-stream check below.
        WriteChunk frag = WriteHeads.prepareWriteHead(output, 1);
        if (frag != null) {
            // Cleared while the next head is prepared: if that fails or yields nothing,
            // the current head is not completed here.
            boolean completeHead = true;
            try {
                while (true) {
                    // Writes only what the head has room for. For example, with len 10000 and 4096
                    // bytes free, 4096 are written, off advances by 4096, and 5904 are left for
                    // later heads.
                    int pos = Math.min(len, frag.getLimit() - frag.getWritePosition());
                    ChunkWrites.writeBytes(frag, b, off, pos);
                    len -= pos;
                    off += pos;
                    if (len <= 0) {
                        break;
                    }
                    completeHead = false;
                    frag = WriteHeads.prepareNextWriteHead(output, frag);
                    if (frag == null) {
                        break;
                    }
                    completeHead = true;
                }
            } finally {
                if (completeHead) {
                    WriteHeads.afterHeadWrite(output, frag);
                }
            }
        }
        // len stays positive only when no head, or no next head, was available.
        // prematureEndOfStream is expected to throw, and the throw after it marks this path as
        // never completing.
        if (len > 0) {
            StreamErrors.prematureEndOfStream(len);
            throw new UnreachableCodeException();
        }
    }

    public static final void write(ChunkedOutput output, ScrollableDefaults scrollableDefaults, int len) {
        Intrinsics.checkNotNullParameter(output, "");
        Intrinsics.checkNotNullParameter(scrollableDefaults, "");
        WriteChunk frag = WriteHeads.prepareWriteHead(output, 1);
        if (frag != null) {
            // Cleared while the next head is prepared: if that fails or yields nothing,
            // the current head is not completed here.
            boolean completeHead = true;
            try {
                while (true) {
                    int pos = Math.min(len, frag.getLimit() - frag.getWritePosition());
                    // No offset is tracked, unlike in the array overload, so each call leaves it
                    // to writeBuffer to consume from the source.
                    ChunkWrites.writeBuffer(frag, scrollableDefaults, pos);
                    len -= pos;
                    if (len <= 0) {
                        break;
                    }
                    completeHead = false;
                    frag = WriteHeads.prepareNextWriteHead(output, frag);
                    if (frag == null) {
                        break;
                    }
                    completeHead = true;
                }
            } finally {
                if (completeHead) {
                    WriteHeads.afterHeadWrite(output, frag);
                }
            }
        }
        if (len > 0) {
            StreamErrors.prematureEndOfStream(len);
            throw new UnreachableCodeException();
        }
    }
}
