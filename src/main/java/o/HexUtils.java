/*
 * Converts byte arrays to and from lowercase hex, two digits per byte, and hashes strings with
 * SHA-1 into that hex form.
 */
package o;

public final class HexUtils {
    private static final String HEX_DIGITS = "0123456789abcdef";

    public static String toHex(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder(2 * bytes.length);
        for (byte b : bytes) {
            // Masking maps negative bytes to 0..255, so -1 becomes 255 and prints as "ff".
            int unsigned = b & 0xFF;
            // The high nibble comes first: 0x3c is 60, giving 60/16 = 3 and 60%16 = 12, which
            // prints "3c".
            stringBuilder.append(HEX_DIGITS.charAt(unsigned / 16));
            stringBuilder.append(HEX_DIGITS.charAt(unsigned % 16));
        }
        return stringBuilder.toString();
    }

    /**
     * SHA-1 of the string's UTF-8 bytes, as lowercase hex.
     */
    public static String hash(String string) {
        try {
            java.security.MessageDigest digest = java.security.MessageDigest.getInstance("SHA-1");
            return toHex(digest.digest(string.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            // Every Java platform is required to provide SHA-1, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }

    public static byte[] fromHex(String string) {
        if (string.length() % 2 != 0) {
            throw new IllegalArgumentException("Expected a string of even length");
        }
        byte[] result = new byte[string.length() / 2];
        for (int i = 0; i < result.length; i++) {
            // Character.digit accepts upper and lower case and returns -1 for any other character.
            int d1 = Character.digit(string.charAt(2 * i), 16);
            int d2 = Character.digit(string.charAt(2 * i + 1), 16);
            if (d1 == -1 || d2 == -1) {
                throw new IllegalArgumentException("input is not hexadecimal");
            }
            // "3c" gives 3*16+12 = 60; "ff" gives 255, which the cast turns into -1. An empty
            // string yields an empty array.
            result[i] = (byte) (d1 * 16 + d2);
        }
        return result;
    }
}
