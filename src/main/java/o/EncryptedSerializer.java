/*
 * Wraps serialization streams in an encrypting or decrypting stream cipher. The constructor loads
 * the keyset named "cacheKey" from storage tied to the given Context, using the default template,
 * and keeps its StreamCipher primitive. wrapOutput and wrapInput then layer that cipher over
 * caller streams, both with empty associated data, so data written through one is read back
 * through the other with the same keyset.
 */
package o;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import kotlin.jvm.internal.Intrinsics;

public abstract class EncryptedSerializer implements SerializationHandler {
    private final StreamCipher cipher;

    public EncryptedSerializer(Context context) throws GeneralSecurityException {
        Intrinsics.checkNotNullParameter(context, "");
        this.cipher = createCipher(context);
    }

    /**
     * Synchronized on the instance, and called only from the constructor.
     */
    private final synchronized StreamCipher createCipher(Context context) throws GeneralSecurityException {
        CipherConfig.register();
        KeysetLoader keysetLoader = KeysetLoader.INSTANCE;
        KeyStorage storage = KeyStorage.Companion.fromContext(context);
        CipherTemplate template = CipherTemplates.defaultTemplate();
        Intrinsics.checkNotNullExpressionValue(template, "");
        Object primitive = keysetLoader.load("cacheKey", storage, template).getPrimitive(StreamCipher.class);
        Intrinsics.checkNotNullExpressionValue(primitive, "");
        return (StreamCipher) primitive;
    }

    public final OutputStream wrapOutput(OutputStream outputStream) throws IOException, GeneralSecurityException {
        Intrinsics.checkNotNullParameter(outputStream, "");
        // The associated data must match on both sides; wrapInput also passes an empty array, so
        // streams from wrapOutput decrypt.
        OutputStream encrypted = this.cipher.encryptingStream(outputStream, new byte[0]);
        Intrinsics.checkNotNullExpressionValue(encrypted, "");
        return encrypted;
    }

    public final InputStream wrapInput(InputStream inputStream) throws IOException, GeneralSecurityException {
        Intrinsics.checkNotNullParameter(inputStream, "");
        InputStream decrypted = this.cipher.decryptingStream(inputStream, new byte[0]);
        Intrinsics.checkNotNullExpressionValue(decrypted, "");
        return decrypted;
    }
}
