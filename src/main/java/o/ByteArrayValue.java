package o;

import java.util.Arrays;

/**
 * An immutable sequence of bytes; {@link #of(byte[])} copies the array it is given.
 */
public final class ByteArrayValue {
    private final byte[] data;

    private ByteArrayValue(byte[] data) {
        this.data = data;
    }

    public static ByteArrayValue of(byte[] data) {
        if (data == null) {
            throw new NullPointerException("data must be non-null");
        }
        return new ByteArrayValue(data.clone());
    }

    /** A copy of the bytes. */
    public byte[] toByteArray() {
        return data.clone();
    }

    public int size() {
        return data.length;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ByteArrayValue && Arrays.equals(((ByteArrayValue) o).data, data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
