package o;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

/**
 * Builds a random 22-character URL-safe Base64 id from a random UUID whose first byte's high four
 * bits are replaced by fixed prefix bits.
 */
public class VectorizedTweenSpec {
    private static final byte versionBits = Byte.parseByte("01110000", 2);
    private static final byte lowNibbleMask = Byte.parseByte("00001111", 2);

    private static String encodeToString(byte[] bytes) {
        // URL-safe, unpadded, unwrapped Base64
        byte[] encoded = Base64.encode(bytes, 11);
        // Seventeen bytes give 23 unpadded characters, since 136 bits at 6 per character round up
        // to 23; keeping 22 keeps the first 132 bits.
        return new String(encoded, Charset.defaultCharset()).substring(0, 22);
    }

    /**
     * Writes the UUID's 16 bytes big-endian at the start of the array, which must hold at least 16
     * bytes, and returns that same array.
     */
    private static byte[] writeUuidBytes(UUID uuid, byte[] bytes) {
        ByteBuffer wrap = ByteBuffer.wrap(bytes);
        wrap.putLong(uuid.getMostSignificantBits());
        wrap.putLong(uuid.getLeastSignificantBits());
        return wrap.array();
    }

    public String generateId() {
        // The seventeenth byte is a spare slot for the saved first byte.
        byte[] writeUuidBytes = writeUuidBytes(UUID.randomUUID(), new byte[17]);
        // Keep the original first byte at the end, then stamp the fixed prefix bits into it
        byte bArgument = writeUuidBytes[0];
        writeUuidBytes[16] = bArgument;
        writeUuidBytes[0] = (byte) ((bArgument & lowNibbleMask) | versionBits);
        return encodeToString(writeUuidBytes);
    }
}
