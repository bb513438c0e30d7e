/*
 * Hashes the UTF-8 bytes of a string with the "SHA256" digest into lowercase hex, two characters
 * per byte, and returns null if any step throws, including for null input.
 */
package o;

import java.security.MessageDigest;

class HashUtils {

    public static String sha256Hex(String textToHash) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA256").digest(textToHash.getBytes("UTF-8"));

            StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < hash.length; i++) {
                // OR-ing 0x100 forces three hex digits so the substring keeps the leading zero:
                // byte 0x0a gives "10a", which is kept as "0a".
                String hex = Integer.toHexString(0x100 | (0x000000FF & hash[i]));
                hexString.append(hex.substring(1,3));
            }
            return hexString.toString();

        } catch (Exception e) {
            return null;
        }
    }

}
