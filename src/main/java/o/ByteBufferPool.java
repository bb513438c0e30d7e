/*
 * Declares a pool from which byte buffers are obtained and released.
 */
package o;

import java.nio.ByteBuffer;

public interface ByteBufferPool {
    void release(ByteBuffer buffer);

    ByteBuffer obtain(int capacity);
}
