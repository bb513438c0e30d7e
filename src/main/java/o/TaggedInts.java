package o;

import java.nio.ByteBuffer;

public final class TaggedInts {
    public static final ByteArrayValue EMPTY = ByteArrayValue.of(new byte[0]);

    // Five bytes: a tag byte of 0 followed by the big-endian int.
    public static final ByteArrayValue encodeTag0(int param) {
        ByteBuffer size = ByteBuffer.allocate(5);
        return ByteArrayValue.of(size.put((byte)0).putInt(param).array());
    }

    // Five bytes: a tag byte of 1 followed by the big-endian int.
    public static final ByteArrayValue encodeTag1(int param) {
        ByteBuffer size = ByteBuffer.allocate(5);
        return ByteArrayValue.of(size.put((byte)1).putInt(param).array());
    }
}
