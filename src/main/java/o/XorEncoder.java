/*
 * Combines EncodingKeys.key with the input by XOR over their UTF-8 bytes and returns the string
 * that Base64Util.encodeBase64 makes from the result.
 */
package o;

import java.nio.charset.Charset;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class XorEncoder implements StringTransform {
    // XORs the key bytes with the repeated input bytes and encodes the result
    public static String encode(String str) {
        Charset charset = Charsets.UTF_8;
        byte[] bytes = EncodingKeys.key.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "");
        byte[] bytes2 = str.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes2, "");
        Intrinsics.checkNotNullParameter(bytes, "");
        Intrinsics.checkNotNullParameter(bytes2, "");
        // Output length follows the key, not the input. A 4-byte key with input abc gives k0^a,
        // k1^b, k2^c, k3^a. An empty input makes i % 0 throw ArithmeticException.
        byte[] bArr = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            bArr[i] = (byte) (bytes[i] ^ bytes2[i % bytes2.length]);
        }
        return Base64Util.encodeBase64(bArr);
    }
}
