/*
 * Encodes bytes as standard padded Base64 text with a 64-character table built once at class load.
 * Each group of three input bytes becomes four output characters, and a short final group is
 * completed with '='.
 */
package app;

public class Base64Encoder {
    private static final char[] encodeTable = new char[64];
    private static final byte[] decodeTable;

    static {
        // Base64 alphabet: A-Z, a-z, 0-9, '+', '/'
        int index = 0;
        // Fill order fixes each character's 6-bit value: 'A' is 0, 'a' is 26, '0' is 52, '+' is 62
        // and '/' is 63.
        for (char c = 'A'; c <= 'Z'; c++) {
            encodeTable[index] = c;
            index++;
        }
        for (char c = 'a'; c <= 'z'; c++) {
            encodeTable[index] = c;
            index++;
        }
        for (char c = '0'; c <= '9'; c++) {
            encodeTable[index] = c;
            index++;
        }
        encodeTable[index] = '+';
        index++;
        encodeTable[index] = '/';
        // Reverse lookup; -1 marks characters outside the alphabet
        decodeTable = new byte[128];
        for (int i = 0; i < decodeTable.length; i++) {
            decodeTable[i] = -1;
        }
        for (int i = 0; i < 64; i++) {
            decodeTable[encodeTable[i]] = (byte) i;
        }
    }

    public static String encodeString(String text) {
        // getBytes uses the platform default charset, so non-ASCII text may encode differently
        // across platforms.
        return new String(encode(text.getBytes()));
    }

    public static char[] encode(byte[] data) {
        return encode(data, data.length);
    }

    public static char[] encode(byte[] data, int length) {
        // Count of real characters, ceil(length*4/3); later positions get '='. Example: length 4
        // gives (16+2)/3 = 6, while out has ((4+2)/3)*4 = 8 slots, so the last two are '='.
        int unpaddedLength = ((length * 4) + 2) / 3;
        char[] out = new char[((length + 2) / 3) * 4];
        int inIndex = 0;
        int outIndex = 0;
        while (inIndex < length) {
            int next = inIndex + 1;
            byte first = data[inIndex];
            byte second = 0;
            // Missing bytes of a short final group count as zero; the characters built from them
            // are replaced by '=' below.
            if (next < length) {
                second = data[next];
                next = inIndex + 2;
            }
            byte third = 0;
            if (next < length) {
                third = data[next];
                next++;
            }
            char[] table = encodeTable;
            // Masking with 255 turns a signed byte into 0..255 before shifting, so the top bits
            // never carry sign bits into the index.
            out[outIndex] = table[(first & 255) >>> 2];
            int thirdChar = outIndex + 2;
            out[outIndex + 1] = table[((first & 3) << 4) | ((second & 255) >>> 4)];
            out[thirdChar] = thirdChar < unpaddedLength ? table[((second & 15) << 2) | ((third & 255) >>> 6)] : '=';
            int fourthChar = outIndex + 3;
            out[fourthChar] = fourthChar < unpaddedLength ? table[third & 63] : '=';
            outIndex += 4;
            inIndex = next;
        }
        return out;
    }
}
