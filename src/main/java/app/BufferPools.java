/*
 * Holds process-wide buffer sources sized from IoProperties. There is a byte buffer pool, a pool
 * of chunks that each wrap a buffer borrowed from it, and a non-reusing source of chunks over
 * fresh direct buffers. Disposing a pooled chunk returns its byte buffer to the byte buffer pool,
 * so the chunk pool and the byte buffer pool share storage.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;

public final class BufferPools {
    /**
     * Each size reads a property with a fallback default. For example, buffers are 4096 bytes
     * unless BufferSize is set. Values are read once, at class load.
     */
    private static final int bufferSize = IoProperties.getInt("BufferSize", 4096);
    private static final int bufferPoolSize = IoProperties.getInt("BufferPoolSize", 2048);
    private static final int bufferObjectPoolSize = IoProperties.getInt("BufferObjectPoolSize", 1024);
    /**
     * ScrollableState receives the pool capacity first and the per-buffer size second.
     */
    private static final InstancePool<ByteBuffer> byteBufferPool = new ScrollableState(bufferPoolSize, bufferSize);
    /**
     * Chunks produced here take their storage from byteBufferPool, and disposal hands it back, so
     * a chunk must not keep using its buffer once disposed.
     */
    private static final InstancePool<ChunkBuffers.Chunk> bufferObjectPool = new CapacityPool(bufferObjectPoolSize) {
        @Override
        public void disposeInstance(Object instance) {
            disposeChunk((ChunkBuffers.Chunk) instance);
        }

        @Override
        public Object produceInstance() {
            return allocate();
        }

        protected ChunkBuffers.Chunk allocate() {
            return new ChunkBuffers.Chunk(BufferPools.getByteBufferPool().borrow(), 0, 2, null);
        }

        // Hands the chunk's byte buffer back to the byte buffer pool.
        protected void disposeChunk(ChunkBuffers.Chunk instance) {
            Intrinsics.checkNotNullParameter(instance, "");
            BufferPools.getByteBufferPool().release(instance.buffer);
        }
    };
    /**
     * This borrow override allocates a new direct buffer of bufferSize bytes on every call instead
     * of reusing one.
     */
    private static final InstancePool<ChunkBuffers.Chunk> directBufferPool = new PassThroughPool() {
        @Override
        public Object borrow() {
            return allocate();
        }

        public ChunkBuffers.Chunk allocate() {
            ByteBuffer buffer = ByteBuffer.allocateDirect(BufferPools.getBufferSize());
            Intrinsics.checkNotNullExpressionValue(buffer, "");
            return new ChunkBuffers.Chunk(buffer, 0, 2, null);
        }
    };

    public static final int getBufferSize() {
        return bufferSize;
    }

    public static final InstancePool<ByteBuffer> getByteBufferPool() {
        return byteBufferPool;
    }

    public static final InstancePool<ChunkBuffers.Chunk> getBufferObjectPool() {
        return bufferObjectPool;
    }

    public static final InstancePool<ChunkBuffers.Chunk> getDirectBufferPool() {
        return directBufferPool;
    }
}
