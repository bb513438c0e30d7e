/*
 * Encodes a byte array as standard Base64 text with '=' padding, using the 64-character alphabet
 * of letters, digits, '+' and '/'. Full 3-byte groups become four characters each. A final group
 * of one or two bytes is emitted as two or three characters plus padding. The static table maps
 * every char code 0–255 to its alphabet position, or -1 where the char is absent.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class Base64Encoder {
    private static final int[] base64Index;

    static {
        // Slot c holds the alphabet position of char c, because String.indexOf returns -1 for
        // chars not in the alphabet.
        int[] indexes = new int[256];

        for (int c = 0; c < 256; ++c) {
            indexes[c] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".indexOf((char) c);
        }

        base64Index = indexes;
    }

    public static final String encodeBase64(byte[] data) {
        Intrinsics.checkNotNullParameter(data, "");
        // Sized at about 4/3 of the input plus 3 spare slots, so the padded tail always fits; the
        // String is cut to outPos.
        char[] result = new char[data.length * 8 / 6 + 3];
        int inPos = 0;
        int outPos = 0;

        for (; inPos + 3 <= data.length; inPos += 3) {
            byte b1 = data[inPos];
            byte b2 = data[inPos + 1];
            byte b3 = data[inPos + 2];

            for (int i = 3; -1 < i; --i) {
                // The three bytes form one 24-bit value, and shifts of 18, 12, 6 and 0 take its
                // 6-bit pieces: bytes 77, 97, 110 give 19, 22, 5, 46, which is "TWFu".
                int val = ((b1 & 255) << 16 | (b2 & 255) << 8 | b3 & 255) >> i * 6;
                result[outPos++] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt(val & 63);
            }
        }

        int remaining = data.length - inPos;
        if (remaining == 0) {
            return new String(result, 0, outPos);
        } else {
            int bits;
            if (remaining == 1) {
                // Missing trailing bytes are treated as zero bits, so the last emitted character
                // carries zero fill.
                bits = (data[inPos] & 255) << 16;
            } else {
                bits = (data[inPos] & 255) << 16 | (data[inPos + 1] & 255) << 8;
            }

            // number of '=' characters needed to fill the last 4-char group
            int padding = (3 - remaining) * 8 / 6;
            if (padding <= 3) {
                // One byte left gives padding 2, so rem runs 3..2 and emits two chars; two bytes
                // left gives padding 1 and three chars.
                for (int rem = 3; rem >= padding; --rem) {
                    int index = bits >> rem * 6 & 63;
                    result[outPos++] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt(index);
                }
            }

            for (int p = 0; p < padding; ++p) {
                result[outPos++] = '=';
            }

            return new String(result, 0, outPos);
        }

    }
}
