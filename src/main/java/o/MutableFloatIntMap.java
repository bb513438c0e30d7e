package o;

import java.util.UUID;

public class MutableFloatIntMap {
    private static final UUID NIL_UUID = new UUID(0L, 0L);
    private static final UUID MAX_UUID = new UUID(-1L, -1L);

    // Reads eight big-endian bytes starting at offset.
    protected static final long readLong(byte[] bytes, int offset) {
        long high = readInt(bytes, offset);
        // The shift pair clears the sign extension of the low word. The array must hold eight
        // bytes from offset.
        return (long) readInt(bytes, offset + 4) << 32 >>> 32 | high << 32;
    }

    // Reads four big-endian bytes starting at offset.
    private static final int readInt(byte[] bytes, int offset) {
        byte b0 = bytes[offset];
        byte b1 = bytes[offset + 1];
        byte b2 = bytes[offset + 2];
        // The lower three bytes are masked so negative bytes do not set higher bits.
        return bytes[offset + 3] & 0xff | (b0 << 24 | (b1 & 0xff) << 16 | (b2 & 0xff) << 8);
    }

    // Sets the two highest bits to binary 10.
    public static long setVariantBits(long bits) {
        // For example, 0 becomes 0x8000000000000000.
        return bits << 2 >>> 2 | 0x8000000000000000L;
    }
}
