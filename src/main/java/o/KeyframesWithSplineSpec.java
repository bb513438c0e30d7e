package o;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class KeyframesWithSplineSpec {
    /**
     * True only on an exact match; a missing java.vendor property gives false.
     */
    public static boolean isAndroidVendor() {
        return "The Android Project".equals(System.getProperty("java.vendor"));
    }

    // Writes the value as an unsigned 32-bit integer; values outside [0, 2^32) are rejected.
    public static void writeUnsignedInt(ByteBuffer byteBuffer, long value) throws GeneralSecurityException {
        if (0 > value || value >= 4294967296L) {
            throw new GeneralSecurityException("Index out of range");
        }
        // The cast keeps the low 32 bits, so 3000000000 is written with the same bits as the
        // negative int -1294967296.
        byteBuffer.putInt((int) value);
    }
}
