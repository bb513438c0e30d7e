package o;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/**
 * Growable byte buffer. size counts the valid bytes, and buffer may be longer.
 */
public final class ByteArrayBuilder extends animateScrollToItem<byte[]> {
    private byte[] buffer;
    private int size;

    @Override
    public Object build() {
        return toByteArray();
    }

    /**
     * Adopts the given array as the buffer, and size starts at its full length. The buffer grows
     * only if it is shorter than 10.
     */
    public ByteArrayBuilder(byte[] bytes) {
        super();
        Intrinsics.checkNotNullParameter((Object) bytes, "");
        this.buffer = bytes;
        this.size = bytes.length;
        ensureCapacity(10);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final void ensureCapacity(int capacity) {
        byte[] bytes = this.buffer;
        if (bytes.length < capacity) {
            // Grows to max(capacity, twice the current length). A length of 4 asked for 5 gives 8.
            // A length of 0 asked for 1 gives 1.
            byte[] grown = Arrays.copyOf(bytes, FlowLayoutKtFlowColumn1.coerceAtLeast(capacity, bytes.length * 2));
            Intrinsics.checkNotNullExpressionValue(grown, "");
            this.buffer = grown;
        }
    }

    public final void append(byte b) {
        // makes room for one more byte
        animateScrollToItem.ensureCapacity$default(this, 0, 1, (Object) null);
        byte[] bytes = this.buffer;
        int position = getSize();
        this.size = position + 1;
        bytes[position] = b;
    }

    /**
     * Returns a copy of the first size bytes, so later appends never change an array already
     * returned.
     */
    public final byte[] toByteArray() {
        byte[] copy = Arrays.copyOf(this.buffer, getSize());
        Intrinsics.checkNotNullExpressionValue(copy, "");
        return copy;
    }
}
