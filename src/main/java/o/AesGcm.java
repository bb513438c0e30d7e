/*
 * Builds AES-GCM building blocks: a per-thread Cipher, an AES key from raw bytes, and nonce
 * parameters chosen by Android API level. The Cipher comes from a ThreadLocal, so each thread
 * lazily gets its own "AES/GCM/NoPadding" instance on its first cipher() call and reuses it
 * afterwards. Callers must init that shared instance before each use. A provider lacking the
 * transformation surfaces as an IllegalStateException wrapping the GeneralSecurityException.
 */
package o;

import java.security.GeneralSecurityException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesGcm {
    private static final ThreadLocal<Cipher> CIPHER_HOLDER = new ThreadLocal<Cipher>() {
        protected Cipher initialValue() {
            return createCipher();
        }

        protected Cipher createCipher() {
            try {
                return Cipher.getInstance("AES/GCM/NoPadding");
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    };

    public static Cipher cipher() {
        return CIPHER_HOLDER.get();
    }

    public static SecretKey secretKey(byte[] keyBytes) throws GeneralSecurityException {
        // Only 16- or 32-byte keys pass, so a 24-byte (192-bit) key is rejected here even though
        // AES defines it.
        if (keyBytes.length != 16 && keyBytes.length != 32) {
            throw new java.security.InvalidAlgorithmParameterException("invalid key size " + keyBytes.length + "; only 128-bit and 256-bit AES keys are supported");
        }
        return new SecretKeySpec(keyBytes, "AES");
    }

    public static AlgorithmParameterSpec createParams(byte[] nonce) {
        return createParams(nonce, 0, nonce.length);
    }

    public static AlgorithmParameterSpec createParams(byte[] nonce, int offset, int length) {
        Integer n = android.os.Build.VERSION.SDK_INT;
        // API level 19 and below get a plain IV spec instead of a GCM spec
        if (n != null && n <= 19) {
            return new IvParameterSpec(nonce, offset, length);
        }
        // The 128 is the GCM tag length in bits, so encryption appends a 16-byte tag to the
        // ciphertext.
        return new GCMParameterSpec(128, nonce, offset, length);
    }
}
