package app;

import java.security.GeneralSecurityException;
import java.util.Arrays;

public class MacAuthenticator {

    public static byte[] computeMac(byte[] key, byte[] message) {
        // Computes a 16-byte tag for a message of any length, including empty. Key bytes 0-15 form
        // the multiplier r and bytes 16-31 are added at the end. With an empty message the loop
        // never runs, so the tag is just bytes 16-31 of the key.
        if (key.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }

        // Convert the key to 5 26-bit integers (little-endian), clamping r along the way.
        long tag0 = 0x03ffffff & readBits(key, 0, 0);   // bits 0-31, no shift.
        // The masks clamp r as the mod 2^130 - 5 scheme requires. Limb 4 keeps only 20 bits.
        long tag1 = 0x03ffff03 & readBits(key, 3, 2);   // bits 24-55, >> 2.
        long tag2 = 0x03ffc0ff & readBits(key, 6, 4);   // bits 48-79, >> 4.
        long tag3 = 0x03f03fff & readBits(key, 9, 6);   // bits 72-103, >> 6.
        long tag4 = 0x000fffff & readBits(key, 12, 8);  // bits 96-127, >> 8.

        // Precompute multipliers.
        long tagMul1 = 5 * tag1;
        long tagMul2 = 5 * tag2;
        long tagMul3 = 5 * tag3;
        long tagMul4 = 5 * tag4;

        // Initialize hash values.
        long h0 = 0, h1 = 0, h2 = 0, h3 = 0, h4 = 0;

        // Holds 16 message bytes plus one byte for the appended 1 bit. For a full block that bit
        // is bit 128.
        byte[] block = new byte[17];

        for (int offset = 0; offset < message.length; offset += 16) {
            loadBlock(block, message, offset);

            // h += num
            h0 += readBits(block, 0, 0);
            h1 += readBits(block, 3, 2);
            h2 += readBits(block, 6, 4);
            h3 += readBits(block, 9, 6);
            // The 24 bits from byte 12 cover bits 104-127. block[16] supplies bit 128 at position
            // 24 of limb 4.
            h4 += readBits(block, 12, 8) | (block[16] << 24);

            // h *= r, carrying each limb into the next
            long hTag0 = (h0 * tag0) + (h1 * tagMul4) + (h2 * tagMul3) + (h3 * tagMul2)
                    + (h4 * tagMul1);
            long hTag1 = (h0 * tag1) + (h1 * tag0) + (h2 * tagMul4) + (h3 * tagMul3)
                    + (h4 * tagMul2) + (hTag0 >> 26);
            long hTag2 = (h0 * tag2) + (h1 * tag1) + (h2 * tag0) + (h3 * tagMul4)
                    + (h4 * tagMul3) + (hTag1 >> 26);
            long hTag3 = (h0 * tag3) + (h1 * tag2) + (h2 * tag1) + (h3 * tag0)
                    + (h4 * tagMul4) + (hTag2 >> 26);
            long hTag4 = (h0 * tag4) + (h1 * tag3) + (h2 * tag2) + (h3 * tag1)
                    + (h4 * tag0) + (hTag3 >> 26);

            // Partially reduce mod 2^130 - 5.
            h0 = (hTag0 & 0x3ffffff) + (hTag4 >> 26) * 5;
            h1 = (hTag1 & 0x3ffffff) + (h0 >> 26);
            h2 =  hTag2 & 0x3ffffff;
            h3 =  hTag3 & 0x3ffffff;
            h4 =  hTag4 & 0x3ffffff;
            h0 = h0 & 0x3ffffff;
        }

        // Propagate carries and fully reduce mod 2^130 - 5.
        h2 += h1 >> 26;    h1 = h1 & 0x3ffffff;
        h3 += h2 >> 26;    h2 = h2 & 0x3ffffff;
        h4 += h3 >> 26;    h3 = h3 & 0x3ffffff;
        h0 += (h4 >> 26) * 5;
        h4 = h4 & 0x3ffffff;
        h1 += h0 >> 26;    h0 = h0 & 0x3ffffff;

        // Compute g = h + 5 - 2^130 and see if it goes negative.
        long g0 = h0 + 5;
        long g1 = h1 + (g0 >> 26);  g0 = g0 & 0x3ffffff;
        long g2 = h2 + (g1 >> 26);  g1 = g1 & 0x3ffffff;
        long g3 = h3 + (g2 >> 26);  g2 = g2 & 0x3ffffff;
        long g4 = h4 + (g3 >> 26) - 0x4000000;  g3 = g3 & 0x3ffffff;

        // Use the top bit of g4 to initialize the "select h or g" mask.
        long mask = g4 >> 63;

        // If g4 is negative (h < 2^130 - 5) the mask is all ones and h is kept; otherwise g is used.
        h0 = (h0 & mask) | (g0 & ~mask);
        h1 = (h1 & mask) | (g1 & ~mask);
        h2 = (h2 & mask) | (g2 & ~mask);
        h3 = (h3 & mask) | (g3 & ~mask);
        h4 = (h4 & mask) | (g4 & ~mask);

        // Convert the 26-bit limbs back into four 32-bit results.
        long result0 = 0xffffffffL & ((h0 << 0) | (h1 << 26));
        long result1 = 0xffffffffL & ((h1 >> 6) | (h2 << 20));
        long result2 = 0xffffffffL & ((h2 >> 12) | (h3 << 14));
        long result3 = 0xffffffffL & ((h3 >> 18) | (h4 << 8));

        // Add in the second half of the key, carrying into the next word.

        result0 += readLe32(key, 16);

        result1 += readLe32(key, 20) + (result0 >> 32);
        result0 = 0xffffffffL & result0;

        result2 += readLe32(key, 24) + (result1 >> 32);
        result1 = 0xffffffffL & result1;

        result3 += readLe32(key, 28) + (result2 >> 32);
        result2 = 0xffffffffL & result2;
        result3 = 0xffffffffL & result3;

        byte[] result = new byte[16];
        writeLe32(result, result0, 0);
        writeLe32(result, result1, 4);
        writeLe32(result, result2, 8);
        writeLe32(result, result3, 12);
        return result;
    }

    /**
     * Offsets 0, 3, 6, 9 and 12 with shifts 0, 2, 4, 6 and 8 start limbs at bits 0, 26, 52, 78 and
     * 104. Needs offset + 3 < bytes.length.
     */
    private static long readBits(byte[] bytes, int offset, int rightShift) {
        long bits = readLe32(bytes, offset);
        return (bits >> rightShift) & 0x3ffffff;
    }

    /**
     * The byte shifts are int arithmetic, so a top byte >= 0x80 makes the value negative and it
     * sign-extends into the long. Hence the final mask.
     */
    private static long readLe32(byte[] bytes, int offset) {
        long val = bytes[offset] & 0xff;
        val |= (bytes[offset + 1] & 0xff) << 8;
        val |= (bytes[offset + 2] & 0xff) << 16;
        val |= (bytes[offset + 3] & 0xff) << 24;

        // Convert to an unsigned value.
        return val & 0xffffffffL;
    }

    /**
     * Caller keeps offset < message.length, so at least one byte is copied. A 20-byte message's
     * second block sets block[4] = 1 and zeroes 5-16, so bytes from the previous block never leak
     * in.
     */
    private static void loadBlock(byte[] block, byte[] message, int offset) {
        int blockSize = Math.min(16, message.length - offset);
        System.arraycopy(message, offset, block, 0, blockSize);
        block[blockSize] = 1;
        if (blockSize != 16) {
            Arrays.fill(block, blockSize + 1, block.length, (byte) 0);
        }
    }

    /**
     * Writes the low 32 bits of value, least significant byte first.
     */
    private static void writeLe32(byte[] out, long value, int offset) {
        for (int i = 0; i < 4; i++, value >>= 8) {
            out[offset + i] = (byte) (0xff & value);
        }
    }

    /**
     * Returns normally on a match and throws GeneralSecurityException otherwise.
     */
    public static void verifyTag(byte[] key, byte[] message, byte[] tag)
        throws GeneralSecurityException {
        byte[] actualTag = computeMac(key, message);
        if (!java.security.MessageDigest.isEqual(actualTag, tag)) {
            throw new GeneralSecurityException("invalid MAC");
        }
    }
}
