package o;

import java.util.Arrays;

public final class BlockUtil {
    // Doubles a 16-byte block in GF(2^128), reducing with 0x87 on carry.
    public static byte[] doubleBlock(byte[] value) {
        if (value.length == 16) {
            byte[] result = new byte[16];
            for (int i = 0; i < 16; i++) {
                // Byte 0 is most significant. Each byte shifts left and takes the top bit of the
                // next byte as its low bit.
                result[i] = (byte) ((value[i] << 1) & 254);
                if (i < 15) {
                    result[i] = (byte) (result[i] | (byte) ((value[i + 1] >> 7) & 1));
                }
            }
            // After sign extension, value[0] >> 7 is 0 or -1, so the mask gives 0 or 0x87.
            result[15] = (byte) (result[15] ^ ((byte) ((value[0] >> 7) & 135)));
            return result;
        }
        throw new IllegalArgumentException("value must be a block.");
    }

    // Pads a partial block with a single 0x80 byte followed by zeros.
    public static byte[] padBlock(byte[] x) {
        if (x.length < 16) {
            byte[] result = Arrays.copyOf(x, 16);
            // Byte.MIN_VALUE is the 0x80 marker. Empty input gives 0x80 and then 15 zero bytes;
            // input of 16 bytes or more throws.
            result[x.length] = Byte.MIN_VALUE;
            return result;
        }
        throw new IllegalArgumentException("x must be smaller than a block.");
    }
}
